// Stand-in servers launcher: runs the ad-data and store-page stand-ins until the process is killed.
package standin;

import java.io.File;
import java.io.IOException;

/**
 * Usage: StandInServers [--ad-data FILE] [--store PKG VERSION DATE]...
 * Prints the URL of each server started, then keeps running.
 */
public final class StandInServers {
    private StandInServers() {
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        File adData = null;
        StorePageServer store = null;
        for (int i = 0; i < args.length; i++) {
            if ("--ad-data".equals(args[i]) && i + 1 < args.length) {
                adData = new File(args[++i]);
            } else if ("--store".equals(args[i]) && i + 3 < args.length) {
                if (store == null) {
                    store = StorePageServer.start();
                }
                store.listing(args[i + 1], args[i + 2], args[i + 3]);
                i += 3;
            } else {
                usage();
                return;
            }
        }
        if (adData == null && store == null) {
            usage();
            return;
        }
        if (adData != null) {
            System.out.println("ad data:    " + AdDataServer.start(adData).url());
        }
        if (store != null) {
            System.out.println("store page: " + store.url());
        }
        System.out.flush();
        Thread.currentThread().join();
    }

    private static void usage() {
        System.err.println("usage: StandInServers [--ad-data FILE] [--store PKG VERSION DATE]...");
        System.exit(2);
    }
}
