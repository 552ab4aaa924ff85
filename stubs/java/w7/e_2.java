// Stand-in for PRDownloader's request builder (PRDownloader is not available): url, folder, file name.
package w7;

public class e_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public e_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
