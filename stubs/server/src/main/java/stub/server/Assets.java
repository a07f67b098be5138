// Stand-in for the imegoo app server, for local runs and tests:
// the small placeholder files it serves under /files/... (PNG image, WAV audio,
// dial .bin, firmware upgrade.zip, app package) and the uploads it keeps.
package stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Assets {
    /** A 16x16 PNG, one colour. */
    final byte[] png;
    /** 0.25 s of a 440 Hz tone, 16 kHz mono 16-bit PCM, in a WAV container. */
    final byte[] wav;
    /** Firmware zip entries (name, size) in order, and the zip itself. */
    final Map<String, Integer> firmwareFiles = new LinkedHashMap<>();
    final byte[] firmwareZip;
    private final Path uploads;

    Assets(List<String> firmwareNames, List<Integer> firmwareSizes) {
        System.setProperty("java.awt.headless", "true");
        png = makePng();
        wav = makeWav();
        for (int i = 0; i < firmwareNames.size(); i++) {
            firmwareFiles.put(firmwareNames.get(i), firmwareSizes.get(i));
        }
        firmwareZip = makeZip(firmwareFiles);
        try {
            uploads = Files.createTempDirectory("imegoo-stub-uploads");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] makePng() {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x33, 0x99, 0xcc));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] makeWav() {
        int rate = 16000, samples = rate / 4, dataLen = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLen)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLen);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }

    private static byte[] makeZip(Map<String, Integer> files) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, Integer> f : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(filler("IMEGOO-STUB-FIRMWARE " + f.getKey(), f.getValue()));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Deterministic bytes of the given size that start with a readable label. */
    static byte[] filler(String label, int size) {
        byte[] out = new byte[size];
        byte[] head = (label + "\n").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < size; i++) {
            out[i] = i < head.length ? head[i] : (byte) (i * 31 + 7);
        }
        return out;
    }

    static byte[] dialBin(String code) {
        return filler("IMEGOO-STUB-DIAL " + code, 512);
    }

    /** Keeps an uploaded file and returns the name it is served under (/files/upload/NAME). */
    String store(String prefix, String originalName, byte[] bytes) {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') > 0) {
            ext = originalName.substring(originalName.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = prefix + "_" + UUID.randomUUID().toString().substring(0, 8) + ext;
        try {
            Files.write(uploads.resolve(name), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name;
    }

    /** Answers GET /files/...; null when the path names nothing. */
    MockResponse serve(String path) {
        String[] seg = path.split("/");
        if (seg.length < 4) {
            return null;
        }
        String name = seg[seg.length - 1];
        return switch (seg[2]) {
            case "img" -> file(png, "image/png");
            case "audio", "tts" -> file(wav, "audio/wav");
            case "dial" -> file(dialBin(name.replaceAll("\\.bin$", "")), "application/octet-stream");
            case "firmware" -> file(firmwareZip, "application/zip");
            case "app" -> file(filler("IMEGOO-STUB-APP " + name, 256), "application/vnd.android.package-archive");
            case "upload" -> upload(name);
            default -> null;
        };
    }

    private MockResponse upload(String name) {
        Path p = uploads.resolve(name).normalize();
        try {
            String type = Files.probeContentType(p);
            return p.getParent().equals(uploads) && Files.isRegularFile(p)
                    ? file(Files.readAllBytes(p), type == null ? "application/octet-stream" : type) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static MockResponse file(byte[] bytes, String type) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type)
                .setBody(new Buffer().write(bytes));
    }

    void deleteUploads() {
        try (Stream<Path> s = Files.list(uploads)) {
            for (Path p : s.toList()) {
                Files.deleteIfExists(p);
            }
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) {
            // a temp folder: the system cleans it up in the end
        }
    }
}
