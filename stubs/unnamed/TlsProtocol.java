// Stand-in for okhttp3.TlsVersion (okhttp is not on the class path; MapMath.tlsVersionFromString has no caller).
package unnamed;

public enum TlsProtocol {
    TLS_1_3, TLS_1_2, TLS_1_1, TLS_1_0, SSL_3_0
}
