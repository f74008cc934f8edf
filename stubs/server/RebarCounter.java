// Part of the replacement for the app's server (see AppServer), used by tests and the start runner:
// the rebar count of /ocr/advert_ed_count. It counts round bright blobs: grey levels, Otsu
// threshold, a 3x3 opening, 8-connected components, then keeps components that are roughly round
// and of a size near the others.
package server;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class RebarCounter {

    /** One counted blob, in pixels of the image that was given. */
    static final class Blob {
        final int left;
        final int top;
        final int width;
        final int height;
        /** Roundness from 0 to 1. */
        final double score;

        Blob(int left, int top, int width, int height, double score) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.score = score;
        }
    }

    /** Longest side the work is done at; larger images are averaged down to it. */
    private static final int WORK_SIZE = 800;

    private RebarCounter() {
    }

    static List<Blob> count(BufferedImage image) {
        int ow = image.getWidth();
        int oh = image.getHeight();
        int step = Math.max(1, (Math.max(ow, oh) + WORK_SIZE - 1) / WORK_SIZE);
        int w = ow / step;
        int h = oh / step;
        if (w < 4 || h < 4) {
            return new ArrayList<>();
        }
        int[] grey = greyLevels(image, step, w, h);
        int threshold = otsu(grey);
        boolean[] mask = new boolean[w * h];
        for (int i = 0; i < mask.length; i++) {
            mask[i] = grey[i] > threshold;
        }
        mask = dilate(erode(mask, w, h), w, h);

        int minArea = Math.max(9, w * h / 20000);
        int maxArea = w * h / 8;
        List<int[]> found = new ArrayList<>(); // left, top, width, height, area
        List<Double> scores = new ArrayList<>();
        int[] stack = new int[w * h];
        boolean[] seen = new boolean[w * h];
        for (int start = 0; start < mask.length; start++) {
            if (!mask[start] || seen[start]) {
                continue;
            }
            int minX = w, minY = h, maxX = -1, maxY = -1, area = 0, top = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top];
                int x = p % w;
                int y = p / w;
                area++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                for (int dy = -1; dy <= 1; dy++) {
                    int ny = y + dy;
                    if (ny < 0 || ny >= h) {
                        continue;
                    }
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx;
                        if (nx < 0 || nx >= w) {
                            continue;
                        }
                        int q = ny * w + nx;
                        if (mask[q] && !seen[q]) {
                            seen[q] = true;
                            stack[top++] = q;
                        }
                    }
                }
            }
            int bw = maxX - minX + 1;
            int bh = maxY - minY + 1;
            if (area < minArea || area > maxArea) {
                continue;
            }
            double aspect = Math.min(bw, bh) / (double) Math.max(bw, bh);
            double fill = area / (double) (bw * bh);
            // A disc fills pi/4 of its box; squares fill all of it, lines and rings much less.
            if (aspect < 0.6 || fill < 0.6 || fill > 0.92) {
                continue;
            }
            double roundness = aspect * (1.0 - Math.abs(fill - Math.PI / 4) / (Math.PI / 4));
            found.add(new int[]{minX, minY, bw, bh, area});
            scores.add(Math.max(0.0, Math.min(1.0, roundness)));
        }

        // Rebar ends in one photo are of one size: drop blobs far from the median size.
        double median = 0;
        if (found.size() >= 3) {
            int[] areas = new int[found.size()];
            for (int i = 0; i < areas.length; i++) {
                areas[i] = found.get(i)[4];
            }
            Arrays.sort(areas);
            median = areas[areas.length / 2];
        }
        List<Blob> blobs = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            int[] f = found.get(i);
            if (median > 0 && (f[4] < median / 4 || f[4] > median * 4)) {
                continue;
            }
            int left = f[0] * step;
            int topPx = f[1] * step;
            int width = Math.min(f[2] * step, ow - left);
            int height = Math.min(f[3] * step, oh - topPx);
            blobs.add(new Blob(left, topPx, width, height, scores.get(i)));
        }
        return blobs;
    }

    /** Mean luminance (0-255) of each step x step cell. */
    private static int[] greyLevels(BufferedImage image, int step, int w, int h) {
        int ow = image.getWidth();
        long[] sums = new long[w * h];
        int[] row = new int[ow];
        for (int y = 0; y < h * step; y++) {
            image.getRGB(0, y, ow, 1, row, 0, ow);
            int base = (y / step) * w;
            for (int x = 0; x < w * step; x++) {
                int rgb = row[x];
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                sums[base + x / step] += (299 * r + 587 * g + 114 * b) / 1000;
            }
        }
        int[] grey = new int[w * h];
        int cell = step * step;
        for (int i = 0; i < grey.length; i++) {
            grey[i] = (int) (sums[i] / cell);
        }
        return grey;
    }

    /** Otsu's threshold: the level that best splits the histogram into two classes. */
    private static int otsu(int[] grey) {
        long[] hist = new long[256];
        for (int g : grey) {
            hist[g]++;
        }
        long total = grey.length;
        double sumAll = 0;
        for (int i = 0; i < 256; i++) {
            sumAll += i * (double) hist[i];
        }
        double sumBack = 0;
        long back = 0;
        double best = -1;
        int threshold = 127;
        for (int t = 0; t < 256; t++) {
            back += hist[t];
            if (back == 0) {
                continue;
            }
            long fore = total - back;
            if (fore == 0) {
                break;
            }
            sumBack += t * (double) hist[t];
            double meanBack = sumBack / back;
            double meanFore = (sumAll - sumBack) / fore;
            double between = (double) back * fore * (meanBack - meanFore) * (meanBack - meanFore);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        return threshold;
    }

    private static boolean[] erode(boolean[] m, int w, int h) {
        return morph(m, w, h, true);
    }

    private static boolean[] dilate(boolean[] m, int w, int h) {
        return morph(m, w, h, false);
    }

    /** 3x3 erosion (all neighbours set) or dilation (any neighbour set); outside counts as unset. */
    private static boolean[] morph(boolean[] m, int w, int h, boolean erode) {
        boolean[] out = new boolean[m.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean all = true;
                boolean any = false;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx;
                        int ny = y + dy;
                        boolean v = nx >= 0 && ny >= 0 && nx < w && ny < h && m[ny * w + nx];
                        all &= v;
                        any |= v;
                    }
                }
                out[y * w + x] = erode ? all : any;
            }
        }
        return out;
    }
}
