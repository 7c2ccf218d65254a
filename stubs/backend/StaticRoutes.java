// Stand-in for the app's image host (https://static.example/, the covers, avatars and post pictures
// the seed names): the backend stand-in rewrites the seed's "https://static.example/" to its own
// "<base>/static/" (see Store.readSeed), and this answers each .png/.jpg/.gif path there with a small
// generated PNG of one solid colour and size taken from the path's hash (the query, such as the
// app's x-oss-process resizing, is ignored). A picture the app uploaded (services/upload/image, or an
// avatar through me/info/avatar/update, kept in Store.pictures) is answered with its own bytes. Any
// other path is not found.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

final class StaticRoutes {

    /** The path the seed's pictures are served under. */
    static final String PATH = "/static/";

    private StaticRoutes() {
    }

    static void handle(HttpExchange ex, Store store) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!ex.getRequestMethod().equalsIgnoreCase("GET") || !path.matches(".*\\.(png|jpe?g|gif)")) {
                BackendServer.log(ex.getRequestMethod() + " " + path + " -> 404");
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = store.pictures.get(path.substring(PATH.length()));
            BackendServer.log("GET " + path + (out == null ? " -> picture" : " -> upload"));
            ex.getResponseHeaders().set("Content-Type", out == null || path.endsWith(".png") ? "image/png" : "image/jpeg");
            if (out == null) out = picture(path.substring(PATH.length()));
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** One colour and a size of 40..63 by 30..45 pixels, all from the path's hash. */
    private static byte[] picture(String path) throws IOException {
        int hash = path.hashCode();
        BufferedImage image = new BufferedImage(40 + (hash >>> 24) % 24, 30 + (hash >>> 16 & 0xff) % 16,
                BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, hash & 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
