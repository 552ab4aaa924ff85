// Stand-in for PRDownloader's shared configuration (PRDownloader is not available).
package u7;

public class a_2 {
    public static final a_2 f = new a_2();

    /** Read timeout in milliseconds. */
    public int a = 20000;
    /** Connect timeout in milliseconds. */
    public int b = 20000;
    /** User agent sent with each request. */
    public String c = "PRDownloader";
    /** HTTP client the downloads use. */
    public t7.a_2 d = new t7.a_2();
    /** Download-state database helper. */
    public r7.c_2 e;
}
