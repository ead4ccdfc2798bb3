#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every resolved .aar into target/aars/main (compile scope) or target/aars/test
# (runtime/test scope, e.g. androidx.test:monitor that Robolectric itself needs).
#  1. unpacks each .aar to target/aars/<scope>/<name>/ and copies its classes.jar (and libs/*.jar)
#     content into target/classes (main) or target/test-classes (test), so kotlinc, javac and
#     surefire see the classes;
#  2. runs Debian's aapt over src/main/res + every AAR's res/ to produce
#     target/generated-sources/aapt/**/R.java (the app's R plus one R per AAR package, same ids)
#     and the binary resource apk target/resources.ap_ that Robolectric loads
#     (see src/test/resources-filtered/com/android/tools/test_config.properties);
#  3. takes from MapLibre's AAR (target/aars/maplibre) only its pure classes (geometry, the offline
#     region definitions), which run on the JVM; the native-backed ones are stand-ins in stubs/.
# usage: android-prep.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 fw=$3

if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-prep: need Debian's aapt and $fw: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

unpack() { # zip destdir [entries...]  (unzip if present, else the JDK's jar tool)
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -qq -o "$zip" "$@" -x 'META-INF/MANIFEST.MF' -d "$dest" 2>/dev/null || [ $? -eq 11 ] # 11: no match
  else
    (cd "$dest" && jar xf "$zip" && rm -f META-INF/MANIFEST.MF) # whole archive
  fi
}

res_args=(-S "$base/src/main/res")
pkgs=()
for scope in main test; do
  if [ "$scope" = main ]; then out=$target/classes; else out=$target/test-classes; fi
  mkdir -p "$out"
  for aar in "$target/aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    unpack "$aar" "$dir" classes.jar 'libs/*' 'res/*' AndroidManifest.xml
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unpack "$jar" "$out"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # AARs are built by aapt2, which writes <id name="x"/>; Debian's aapt (aapt1) only
      # understands <item type="id" name="x"/>.
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
      if [ -z "$pkg" ]; then echo "android-prep: no package in $dir/AndroidManifest.xml" >&2; exit 1; fi
      res_args+=(-S "$dir/res")
      case ":$(IFS=:; echo "${pkgs[*]:-}"):" in *":$pkg:"*) ;; *) pkgs+=("$pkg") ;; esac
    fi
  done
done

ml=$target/aars/maplibre
rm -rf "$ml/x"
unpack "$ml/maplibre.aar" "$ml/x" classes.jar
unpack "$ml/x/classes.jar" "$target/classes" 'org/maplibre/android/geometry/*' \
  'org/maplibre/android/offline/OfflineRegionDefinition*' 'org/maplibre/android/offline/OfflineTilePyramidRegionDefinition*' \
  'org/maplibre/android/utils/ExtensionsKt*' 'org/maplibre/android/exceptions/InvalidLatLngBoundsException*'

# Debian's framework-res.apk is API 29; AARs reference newer public attrs (androidx.core:
# android:lStar, API 31). A tiny second "android" package declares them with their real ids.
topup=$target/framework-topup.apk
aapt package -f -x -M "$base/tools/framework-topup/AndroidManifest.xml" \
  -S "$base/tools/framework-topup/res" -F "$topup"

gen=$target/generated-sources/aapt
rm -rf "$gen"
mkdir -p "$gen"
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi
# -S order = precedence: the app's res first, then the libraries'. The two -I packages make
# aapt log harmless "ResourceType W ... entry count inconsistent" lines: filtered out.
set +e
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -I "$topup" -J "$gen" -F "$target/resources.ap_" "${extra[@]}" \
  2>&1 | grep -v -e '^ResourceType W' -e '^$'
rc=${PIPESTATUS[0]}
set -e
exit "$rc"
