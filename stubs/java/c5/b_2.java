// Stand-in for the Google Mobile Ads SDK (not available), minified internal: InitializationStatus handed to the initialization listeners.
package c5;

public class b_2 {
}
