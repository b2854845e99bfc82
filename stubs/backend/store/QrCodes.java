// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import backend.StubBackend;

/**
 * QR code pictures (PNG, made with ZXing) kept with the uploaded files and served at /files/NAME.
 */
public final class QrCodes {
    private static final int SIZE = 360;

    private QrCodes() {
    }

    /** The URL of the QR code of text, stored as name (hex digits and ".png"), made when missing. */
    public static String url(String text, String name) {
        Path file = Store.get().dataDir().resolve("files").resolve(name);
        if (!Files.isRegularFile(file)) {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE,
                        Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 2));
                BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < SIZE; x++) {
                    for (int y = 0; y < SIZE; y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                Files.createDirectories(file.getParent());
                ImageIO.write(image, "png", file.toFile());
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return StubBackend.root() + "files/" + name;
    }
}
