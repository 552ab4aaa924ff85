// Stand-in for the Google Mobile Ads SDK (not available), minified internal: OnInitializationCompleteListener (a = initialization complete).
package c5;

public interface c_2 {
    void a(b_2 status);
}
