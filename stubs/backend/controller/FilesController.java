// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;

import com.google.gson.JsonObject;

import backend.StubBackend;
import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * files/*: uploads kept under the data folder's files/ and served at /files/NAME. The base64
 * uploads (file_contents, plain or as a data: URL) and the multipart one answer with pic_url.
 * Image checks (pet_check, face upload) have no recognition service here: the image is kept as
 * it is.
 */
public class FilesController extends Controller {
    private static final SecureRandom RANDOM = new SecureRandom();

    public FilesController() {
        super("files");
        on("upload", this::upload);
        on("upload_face", this::uploadFace);
        on("upload_video", this::uploadVideo);
        on("upload_file", this::uploadFile);
        on("upload_realname", this::uploadRealname);
        on("get_face_info", this::getFaceInfo);
    }

    /**
     * Opens a face verification order for the real name and ID number the user gave: its number,
     * nonce and sign go to the face verification SDK on the phone. The order is kept in table
     * "face_orders". The licence key and the face service's app id are not the server's to give.
     */
    private Reply uploadRealname(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String realname = request.get("realname");
        String idcode = request.get("idcode");
        if (realname.isEmpty()) {
            throw new ApiException("请填写真实姓名");
        }
        if (!idcode.matches("\\d{17}[\\dXx]")) {
            throw new ApiException("身份证号格式错误");
        }
        return Reply.ok(faceOrder(user, realname, idcode));
    }

    /**
     * Opens a face verification order for the signed-in user's own real name and ID number, as
     * the real-person avatar check asks for one.
     */
    private Reply getFaceInfo(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (Store.str(user, "realname").isEmpty() || Store.str(user, "idcode").isEmpty()) {
            throw new ApiException("请先完成实名认证");
        }
        return Reply.ok(faceOrder(user, Store.str(user, "realname"), Store.str(user, "idcode")));
    }

    private static JsonObject faceOrder(JsonObject user, String realname, String idcode) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", Store.str(user, "id"));
        order.addProperty("realname", realname);
        order.addProperty("idcode", idcode);
        order.addProperty("nonce", hex(16));
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("face_orders", order);
        JsonObject face = new JsonObject();
        face.addProperty("faceId", "");
        face.addProperty("agreementNo", "face" + Store.str(order, "id"));
        face.addProperty("openApiNonce", Store.str(order, "nonce"));
        face.addProperty("openApiUserId", Store.str(user, "id"));
        face.addProperty("openApiSign", hex(20));
        face.addProperty("keyLicence", "");
        face.addProperty("openApiAppId", "");
        return face;
    }

    private Reply upload(Request request) throws ApiException {
        return picUrl(save(decode(request.raw("file_contents")), null));
    }

    /** The face photo becomes the sender's upload like any image. */
    private Reply uploadFace(Request request) throws ApiException {
        Users.session(request);
        return picUrl(save(decode(request.raw("file_contents")), null));
    }

    /**
     * A video (file_contents) with its cover image (file_contents_image); pic_url is the video's.
     * The square's publish screen sends the cover alone (its video goes up as a file): pic_url is
     * then the cover's.
     */
    private Reply uploadVideo(Request request) throws ApiException {
        String image = request.get("file_contents_image");
        if (request.get("file_contents").isEmpty() && !image.isEmpty()) {
            return picUrl(save(decode(image), null));
        }
        byte[] video = decode(request.raw("file_contents"));
        if (!image.isEmpty()) {
            save(decode(image), null);
        }
        return picUrl(save(video, null));
    }

    /** Multipart: the first file part, with the signed-in user's app_user_id as a text part. */
    private Reply uploadFile(Request request) throws ApiException {
        Users.session(request);
        if (request.uploads().isEmpty()) {
            throw new ApiException("没有上传文件");
        }
        Request.Upload upload = request.uploads().get(0);
        if (upload.bytes.length == 0) {
            throw new ApiException("文件内容为空");
        }
        return picUrl(save(upload.bytes, extensionOf(upload.fileName)));
    }

    private static Reply picUrl(String name) {
        JsonObject data = new JsonObject();
        data.addProperty("pic_url", StubBackend.root() + "files/" + name);
        return Reply.ok(data, "上传成功");
    }

    private static byte[] decode(String contents) throws ApiException {
        if (contents == null || contents.trim().isEmpty()) {
            throw new ApiException("文件内容为空");
        }
        String text = contents.trim();
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) {
            text = text.substring(comma + 1);
        }
        try {
            // The MIME decoder skips the line breaks that Android's Base64.DEFAULT puts in.
            byte[] bytes = Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
            if (bytes.length == 0) {
                throw new ApiException("文件内容为空");
            }
            return bytes;
        } catch (IllegalArgumentException e) {
            throw new ApiException("文件内容不是base64");
        }
    }

    /** That many random bytes in hex. */
    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x & 0xff));
        }
        return hex.toString();
    }

    /** Writes bytes to a new file; extension null: told by the bytes. Returns the file name. */
    private static String save(byte[] bytes, String extension) {
        String ext = extension != null ? extension : sniff(bytes);
        StringBuilder name = new StringBuilder(hex(12));
        name.append('.').append(ext);
        try {
            Path dir = filesDir();
            Files.createDirectories(dir);
            Files.write(dir.resolve(name.toString()), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name.toString();
    }

    private static Path filesDir() {
        return Store.get().dataDir().resolve("files");
    }

    /** The stored file of that name, or null when there is none. */
    public static Path stored(String name) {
        if (!name.matches("[0-9a-f]+\\.[a-z0-9]+")) {
            return null;
        }
        Path file = filesDir().resolve(name);
        return Files.isRegularFile(file) ? file : null;
    }

    private static String extensionOf(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "bin";
        }
        String ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        return ext.matches("[a-z0-9]{1,5}") ? ext : "bin";
    }

    private static String sniff(byte[] b) {
        if (starts(b, 0, 0xFF, 0xD8, 0xFF)) {
            return "jpg";
        }
        if (starts(b, 0, 0x89, 'P', 'N', 'G')) {
            return "png";
        }
        if (starts(b, 0, 'G', 'I', 'F', '8')) {
            return "gif";
        }
        if (starts(b, 0, 'R', 'I', 'F', 'F') && starts(b, 8, 'W', 'E', 'B', 'P')) {
            return "webp";
        }
        if (starts(b, 4, 'f', 't', 'y', 'p')) {
            return "mp4";
        }
        if (starts(b, 0, '%', 'P', 'D', 'F')) {
            return "pdf";
        }
        return "bin";
    }

    private static boolean starts(byte[] b, int offset, int... prefix) {
        if (b.length < offset + prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if ((b[offset + i] & 0xff) != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /** The Content-Type a stored file is served with. */
    public static String contentType(String name) {
        String ext = extensionOf(name);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "pdf":
                return "application/pdf";
            default:
                return "application/octet-stream";
        }
    }
}
