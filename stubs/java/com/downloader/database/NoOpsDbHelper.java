// Stand-in for PRDownloader's download-state database helper (PRDownloader is not available);
// this stand-in does not resume downloads, so it keeps no state.
package com.downloader.database;

public class NoOpsDbHelper {
}
