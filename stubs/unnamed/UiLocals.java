// Stand-in for the Compose UI composition local that holds the text-input service.
package unnamed;

public final class UiLocals {
    public static final ProvidableCompositionLocal service = new ProvidableCompositionLocal(LocalService::new);
}
