// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the data an AdRequest carries.
package y5;

public class fo2 {
}
