// Part of the replacement for the app's server (see AppServer), used by tests and the start runner:
// the rebar count of /ocr/advert_ed_count. It counts round bright blobs: grey levels, Otsu
// threshold, a 3x3 opening, 8-connected components; components that are roughly round are kept,
// others (touching blobs) are eroded step by step until they part into round pieces; last, blobs
// far from the median size are dropped.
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
        List<int[]> found = new ArrayList<>(); // left, top, width, height (work pixels), score * 1000
        split(mask, w, h, 0, 0, 0, minArea, maxArea, found);

        // Rebar ends in one photo are of one size: drop blobs far from the median size.
        double median = 0;
        if (found.size() >= 3) {
            int[] areas = new int[found.size()];
            for (int i = 0; i < areas.length; i++) {
                areas[i] = found.get(i)[2] * found.get(i)[3];
            }
            Arrays.sort(areas);
            median = areas[areas.length / 2];
        }
        List<Blob> blobs = new ArrayList<>();
        for (int[] f : found) {
            int area = f[2] * f[3];
            if (median > 0 && (area < median / 4 || area > median * 4)) {
                continue;
            }
            int left = Math.max(0, f[0] * step);
            int topPx = Math.max(0, f[1] * step);
            int width = Math.min(f[2] * step, ow - left);
            int height = Math.min(f[3] * step, oh - topPx);
            blobs.add(new Blob(left, topPx, width, height, f[4] / 1000.0));
        }
        return blobs;
    }

    /** How often a blob that is not round is eroded to part it from touching neighbours. */
    private static final int MAX_EROSIONS = 25;

    /**
     * Labels the 8-connected components of a region mask (rw x rh, placed at ox, oy, already
     * eroded depth times). A component that is round and, grown back by depth, of a reasonable
     * size is kept; one that is not round (touching blobs) is eroded once more and split again.
     */
    private static void split(boolean[] rm, int rw, int rh, int ox, int oy, int depth,
                              int minArea, int maxArea, List<int[]> found) {
        boolean[] seen = new boolean[rm.length];
        int[] stack = new int[rm.length];
        int[] pixels = new int[rm.length];
        for (int start = 0; start < rm.length; start++) {
            if (!rm[start] || seen[start]) {
                continue;
            }
            int minX = rw, minY = rh, maxX = -1, maxY = -1, area = 0, top = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top];
                pixels[area++] = p;
                int x = p % rw;
                int y = p / rw;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                for (int dy = -1; dy <= 1; dy++) {
                    int ny = y + dy;
                    if (ny < 0 || ny >= rh) {
                        continue;
                    }
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx;
                        if (nx < 0 || nx >= rw) {
                            continue;
                        }
                        int q = ny * rw + nx;
                        if (rm[q] && !seen[q]) {
                            seen[q] = true;
                            stack[top++] = q;
                        }
                    }
                }
            }
            int bw = maxX - minX + 1;
            int bh = maxY - minY + 1;
            int gw = bw + 2 * depth;
            int gh = bh + 2 * depth;
            double grownArea = gw * (double) gh * Math.PI / 4;
            if (grownArea < minArea) {
                continue;
            }
            boolean[] sub = new boolean[bw * bh];
            for (int i = 0; i < area; i++) {
                int p = pixels[i];
                sub[(p / rw - minY) * bw + (p % rw - minX)] = true;
            }
            // A dark centre (rust, a cut mark) makes a ring: judge the shape with its holes filled,
            // but erode it as it is, since gaps between touching blobs help to part them.
            boolean[] filled = sub.clone();
            int filledArea = fillHoles(filled, bw, bh);
            double aspect = Math.min(bw, bh) / (double) Math.max(bw, bh);
            double fill = filledArea / (double) (bw * bh);
            // A disc fills pi/4 of its box; squares fill all of it, lines much less.
            boolean round = filledArea >= 5 && aspect >= 0.6 && fill >= 0.6 && fill <= 0.92;
            if (round && grownArea <= maxArea) {
                double roundness = aspect * (1.0 - Math.abs(fill - Math.PI / 4) / (Math.PI / 4));
                int score = (int) Math.round(1000 * Math.max(0.0, Math.min(1.0, roundness)));
                found.add(new int[]{ox + minX - depth, oy + minY - depth, gw, gh, score});
                continue;
            }
            if (depth >= MAX_EROSIONS || area < 5) {
                continue;
            }
            // Alternating cross and square steps keep eroded discs round.
            split(morph(sub, bw, bh, true, depth % 2 == 0), bw, bh, ox + minX, oy + minY, depth + 1,
                    minArea, maxArea, found);
        }
    }

    /** Sets every unset pixel not reachable from the border (4-connected); returns the set count. */
    private static int fillHoles(boolean[] m, int w, int h) {
        boolean[] outside = new boolean[m.length];
        int[] stack = new int[m.length];
        int top = 0;
        for (int i = 0; i < m.length; i++) {
            int x = i % w;
            int y = i / w;
            if (!m[i] && (x == 0 || y == 0 || x == w - 1 || y == h - 1)) {
                outside[i] = true;
                stack[top++] = i;
            }
        }
        while (top > 0) {
            int p = stack[--top];
            int x = p % w;
            int y = p / w;
            int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
            for (int q : next) {
                if (q >= 0 && !m[q] && !outside[q]) {
                    outside[q] = true;
                    stack[top++] = q;
                }
            }
        }
        int set = 0;
        for (int i = 0; i < m.length; i++) {
            m[i] = !outside[i];
            if (m[i]) {
                set++;
            }
        }
        return set;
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
        return morph(m, w, h, true, false);
    }

    private static boolean[] dilate(boolean[] m, int w, int h) {
        return morph(m, w, h, false, false);
    }

    /**
     * Erosion (all neighbours set) or dilation (any neighbour set) over the 3x3 square, or over the
     * 4-neighbour cross when cross is true; outside the mask counts as unset.
     */
    private static boolean[] morph(boolean[] m, int w, int h, boolean erode, boolean cross) {
        boolean[] out = new boolean[m.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean all = true;
                boolean any = false;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        if (cross && dx != 0 && dy != 0) {
                            continue;
                        }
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
