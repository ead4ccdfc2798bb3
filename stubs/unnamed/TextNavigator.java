// Stand-in for Compose text's word-boundary navigation interface.
package unnamed;

public interface TextNavigator {
    int previousNonWhitespace(int offset);

    int nextNonWhitespace(int offset);

    int nextNonWhitespaceBounded(int offset);

    int previousNonWhitespaceBounded(int offset);
}
