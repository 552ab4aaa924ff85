// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the mediation adapter creator (no adapters in the stand-in).
package y5;

public class nb {
}
