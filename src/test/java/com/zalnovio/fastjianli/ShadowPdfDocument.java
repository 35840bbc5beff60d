/*
 * Renders PdfDocument on the JVM by keeping each document as a list of page bitmaps in a static
 * map, keyed by a handle from a counter. nativeCreateDocument registers an empty list,
 * nativeStartPage adds a white bitmap and returns a raster canvas over it, and nativeWriteTo
 * encodes the list as PDF bytes. nativeClose removes the entry and recycles its bitmaps, so a
 * handle is usable only between create and close.
 */
package com.zalnovio.fastjianli;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the native part of android.graphics.pdf.PdfDocument, which Robolectric lacks: each
 * page's canvas draws into a bitmap, and writeTo writes a minimal PDF 1.4 with one image a page
 * (a page of w x h units is w x h points). Needs NATIVE graphics; registered with
 * {@code @Config(shadows = ShadowPdfDocument.class)} by the tests that export and by AppConsole.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private static final AtomicLong NEXT = new AtomicLong(1);
    /**
     * Static and shared by every shadow instance, because nativeStartPage is static and receives
     * only the handle.
     */
    private static final Map<Long, List<Bitmap>> DOCUMENTS = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeCreateDocument() {
        long id = NEXT.getAndIncrement();
        DOCUMENTS.put(id, new ArrayList<>());
        return id;
    }

    /** A raster canvas on a new page bitmap; the PdfCanvas wrapping it owns (and frees) it. */
    @Implementation
    protected static long nativeStartPage(long document, int width, int height,
                                          int left, int top, int right, int bottom) {
        // One pixel per point, erased white, because alpha is dropped on export and untouched
        // transparent pixels would come out black.
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // The handle must come from nativeCreateDocument and not be closed yet, or get returns
        // null here.
        DOCUMENTS.get(document).add(page);
        try {
            // Canvas's private static nInitRaster builds a native canvas on the bitmap, so drawing
            // lands directly in the page bitmap.
            Method initRaster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
            initRaster.setAccessible(true);
            return (long) initRaster.invoke(null, page.getNativeInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nothing to finish, because the page bitmap already holds the drawing and stays listed until
     * close.
     */
    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<Bitmap> pages = DOCUMENTS.get(document);
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Object 1 is the catalog and object 2 the page tree, and page i takes objects 3+3i
        // (page), 4+3i (image) and 5+3i (content). Two pages give Kids [3 0 R 6 0 R ].
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>"));
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            int w = page.getWidth(), h = page.getHeight();
            int page0 = 3 + 3 * i;
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im"
                    + i + " " + (page0 + 1) + " 0 R >> >> /Contents " + (page0 + 2) + " 0 R >>"));
            int[] pixels = new int[w * h];
            page.getPixels(pixels, 0, w, 0, 0, w, h);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            // Closing the deflater flushes its final bytes before rgb is read below.
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(rgb)) {
                byte[] row = new byte[w * 3];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int p = pixels[y * w + x];
                        // Takes red, green and blue and drops alpha, so 0xFF336699 gives bytes
                        // 0x33 0x66 0x99.
                        row[3 * x] = (byte) (p >> 16);
                        row[3 * x + 1] = (byte) (p >> 8);
                        row[3 * x + 2] = (byte) p;
                    }
                    deflate.write(row);
                }
            }
            objects.add(stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb.toByteArray()));
            // Scales the unit-square image to w by h points at the origin, filling the MediaBox.
            objects.add(stream("", ascii("q " + w + " 0 0 " + h + " 0 0 cm /Im" + i + " Do Q")));
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(ascii("%PDF-1.4\n"));
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            // Byte position of the "n 0 obj" header, which the xref table needs.
            offsets[i] = pdf.size();
            pdf.write(ascii((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(ascii("\nendobj\n"));
        }
        int xref = pdf.size();
        // Entry 0 is the free-list head, and each entry is exactly 20 bytes. With two pages there
        // are 8 objects, so Size is 9.
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (long offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        pdf.write(ascii(tail.toString()));
        pdf.writeTo(out);
    }

    @Implementation
    protected void nativeClose(long document) {
        // Because of remove, a second close finds null and does nothing.
        List<Bitmap> pages = DOCUMENTS.remove(document);
        if (pages != null) {
            for (Bitmap page : pages) {
                page.recycle();
            }
        }
    }

    private static byte[] stream(String dictionary, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("<< " + dictionary + " /Length " + data.length + " >>\nstream\n"));
        out.write(data);
        out.write(ascii("\nendstream"));
        return out.toByteArray();
    }

    /**
     * One byte per character keeps pdf.size() equal to the written byte offsets.
     */
    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
