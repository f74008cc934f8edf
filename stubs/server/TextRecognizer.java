// Part of the replacement for the app's server (see AppServer), used by tests and the start runner:
// the text OCR of /ocr/advert_scan. It runs Debian's tesseract command on the uploaded image
// (`tesseract <img> stdout tsv`) and turns its word table into lines with confidence figures.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class TextRecognizer {

    /** One recognised line; confidences are tesseract's word confidences divided by 100. */
    static final class Line {
        final String words;
        final double average;
        final double min;
        final double variance;

        Line(String words, double average, double min, double variance) {
            this.words = words;
            this.average = average;
            this.min = min;
            this.variance = variance;
        }
    }

    private static final long TIMEOUT_SECONDS = 120;

    private TextRecognizer() {
    }

    static List<Line> recognize(byte[] image, String command) throws IOException {
        Path img = Files.createTempFile("ocr-", ".img");
        Path out = Files.createTempFile("ocr-", ".tsv");
        try {
            Files.write(img, image);
            ProcessBuilder pb = new ProcessBuilder(command, img.toString(), "stdout", "tsv");
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            pb.redirectOutput(out.toFile());
            pb.redirectError(ProcessBuilder.Redirect.DISCARD);
            Process process = pb.start();
            boolean done;
            try {
                done = process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (InterruptedException ex) {
                process.destroyForcibly();
                Thread.currentThread().interrupt();
                throw new IOException("interrupted while recognising", ex);
            }
            if (!done) {
                process.destroyForcibly();
                throw new IOException("tesseract took longer than " + TIMEOUT_SECONDS + " s");
            }
            if (process.exitValue() != 0) {
                throw new IOException("tesseract failed with exit code " + process.exitValue());
            }
            return parseTsv(new String(Files.readAllBytes(out), StandardCharsets.UTF_8));
        } finally {
            Files.deleteIfExists(img);
            Files.deleteIfExists(out);
        }
    }

    /**
     * Columns: level page_num block_num par_num line_num word_num left top width height conf text.
     * Level 5 rows are words; words of one (page, block, paragraph, line) form a line.
     */
    static List<Line> parseTsv(String tsv) {
        Map<String, List<String>> words = new LinkedHashMap<>();
        Map<String, List<Double>> confs = new LinkedHashMap<>();
        for (String row : tsv.split("\r?\n")) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !"5".equals(c[0])) {
                continue;
            }
            String text = c[11].trim();
            double conf;
            try {
                conf = Double.parseDouble(c[10]);
            } catch (NumberFormatException ex) {
                continue;
            }
            if (text.isEmpty() || conf < 0) {
                continue;
            }
            String key = c[1] + "/" + c[2] + "/" + c[3] + "/" + c[4];
            words.computeIfAbsent(key, k -> new ArrayList<>()).add(text);
            confs.computeIfAbsent(key, k -> new ArrayList<>()).add(conf / 100.0);
        }
        List<Line> lines = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : words.entrySet()) {
            List<Double> cs = confs.get(e.getKey());
            double sum = 0;
            double min = 1;
            for (double v : cs) {
                sum += v;
                min = Math.min(min, v);
            }
            double mean = sum / cs.size();
            double var = 0;
            for (double v : cs) {
                var += (v - mean) * (v - mean);
            }
            lines.add(new Line(String.join(" ", e.getValue()), mean, min, var / cs.size()));
        }
        return lines;
    }
}
