/*
 * Tests the ID-photo flow. Choosing a size on the home screen's ID-photo tab first asks for
 * storage and camera permissions, then opens the gallery. The picked file goes to
 * IdPhotoPreviewActivity, with the size's pixel width and height as extras. photo makes
 * solid-colour PNG files to pick, shown reads the preview's bitmap once it exists, and preview
 * launches the preview screen directly with those extras. Further tests cover screen recreation,
 * rotation, the six sizes, a background colour made by the backend, saving to the gallery and a
 * failing colour reply; PERMISSIONS and photo are also used by the profile tests.
 */
package com.zalnovio.fastjianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.zalnovio.fastjianli.Backend;
import com.zalnovio.fastjianli.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** The ID-photo tab: a size, the permissions, a picked photo, the preview at that size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTest {
    /**
     * The order matters: the first test compares this array, element by element, with the names
     * the permission request carries.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    static File photo(int width, int height) throws Exception {
        // The file is drawn and written with the JVM's ImageIO, not Android's bitmap classes.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Every pixel gets the same colour, so any crop or scale of the picture keeps that
                // colour.
                image.setRGB(x, y, 0x806040);
            }
        }
        File file = File.createTempFile("face", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    static Bitmap shown(Driver driver) {
        ImageView view = (ImageView) driver.find("iv_photo");
        // Returns null until the preview has decoded and set a bitmap, which lets waitFor poll on
        // it.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    @Test
    public void aSizeAsksForPermissionsThenThePickedPhotoShowsAtThatSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are denied first, so the first size click must ask for them instead of
        // opening the gallery.
        shadowOf(app).denyPermissions(PERMISSIONS);
        Driver driver = new Driver();
        driver.launch(HomePageActivity.class);
        driver.click("tab_id_photo");
        driver.click("二寸");
        driver.click("确定");
        // The request leaves the app as an intent whose extra lists the names asked for, in
        // PERMISSIONS order.
        assertEquals(Arrays.asList(PERMISSIONS),
                Arrays.asList(driver.outside.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        driver.outside = null; // the person grants them in the system's dialog

        shadowOf(app).grantPermissions(PERMISSIONS);
        // With the permissions granted, the same size now opens the gallery directly.
        driver.click("二寸");
        assertEquals(Intent.ACTION_PICK, driver.outside.getAction());
        File picked = photo(300, 400);
        driver.pick(picked);
        IdPhotoPreviewActivity preview = (IdPhotoPreviewActivity) driver.top();
        assertEquals(picked.getPath(), preview.getIntent().getStringExtra("path"));
        assertEquals(413, preview.getIntent().getIntExtra("width", 0));
        assertEquals(579, preview.getIntent().getIntExtra("height", 0));
        assertTrue(driver.waitFor(() -> shown(driver) != null, 10000));
        // The preview fits the size's aspect ratio into a box 1000 pixels high: 413 × 1000 / 579
        // in integer division is 713, not the 300 by 400 shape of the picked photo.
        assertEquals(413 * 1000 / 579, shown(driver).getWidth());
        assertEquals(1000, shown(driver).getHeight());
    }

    @Test
    public void whenTheScreenTurnsWhileTheGalleryIsOpenThePhotoKeepsItsSizeAndTheTabsStayThree() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Driver driver = new Driver();
        driver.launch(HomePageActivity.class);
        driver.click("tab_id_photo");
        driver.click("一寸");
        // Recreating the activity while the gallery is away mimics a turn of the screen; the
        // chosen size must survive it for the picked result to use it.
        driver.recreate();
        // Three children means recreation did not add a second set of tab fragments.
        assertEquals(3, ((android.view.ViewGroup) driver.find("fl_container")).getChildCount());
        driver.pick(photo(300, 400));
        IdPhotoPreviewActivity preview = (IdPhotoPreviewActivity) driver.top();
        // 295 by 413 is the 一寸 size chosen before the recreation.
        assertEquals(295, preview.getIntent().getIntExtra("width", 0));
        assertEquals(413, preview.getIntent().getIntExtra("height", 0));
    }

    @Test
    public void aSidewaysPhotoIsTurnedBeforeItIsFittedToTheSize() throws Exception {
        Driver driver = new Driver();
        driver.launch(IdPhotoPreviewActivity.class, new Intent().putExtra("path", photo(400, 300).getPath())
                .putExtra("width", 295).putExtra("height", 413).putExtra("imgNeedRotate", true));
        assertTrue(driver.waitFor(() -> shown(driver) != null, 10000));
        // 295 × 1000 / 413 is 714 in integer division, the same box a portrait photo of this size
        // gets.
        assertEquals(295 * 1000 / 413, shown(driver).getWidth());
        assertEquals(1000, shown(driver).getHeight());
    }

    @Test
    public void theSixSizesGiveTheirPixelSizes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Driver driver = new Driver();
        HomePageActivity home = driver.launch(HomePageActivity.class);
        driver.click("tab_id_photo");
        IdPhotoIndexActivity tab = null;
        // The tab is a fragment inside HomePageActivity, found by type among the activity's
        // fragments so its selected size fields can be read directly below.
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IdPhotoIndexActivity) {
                tab = (IdPhotoIndexActivity) fragment;
            }
        }
        // Pixel width and height for each of the six entries in list order; the first two match
        // the 一寸 and 二寸 sizes seen in the earlier tests.
        int[][] sizes = {{295, 413}, {413, 579}, {260, 378}, {390, 567}, {413, 531}, {413, 626}};
        RecyclerView list = (RecyclerView) driver.find("rv_sizes");
        assertEquals(sizes.length, list.getAdapter().getItemCount());
        for (int i = 0; i < sizes.length; i++) {
            // An item off screen has no view holder, so the list is scrolled to it and laid out
            // before the click.
            list.scrollToPosition(i);
            driver.settle();
            // Clearing the outside intent means each click is judged only by the gallery request
            // it starts itself.
            driver.outside = null;
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            driver.settle();
            assertEquals(sizes[i][0], tab.selectSizeWidth);
            assertEquals(sizes[i][1], tab.selectSizeHeight);
            assertEquals(1, driver.outsideCode); // each opens the gallery
        }
    }

    static IdPhotoPreviewActivity preview(Driver driver, File photo, int width, int height) {
        return driver.launch(IdPhotoPreviewActivity.class, new Intent().putExtra("path", photo.getPath())
                .putExtra("width", width).putExtra("height", height).putExtra("imgNeedRotate", false));
    }

    static File[] pngs() {
        // listFiles returns null when the directory is missing or cannot be read; pngs turns that
        // into an empty array.
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void aBackgroundColourGivesThePhotoAtThatSizeOnItAndSavingPutsItInTheGallery() throws Exception {
        Backend.startForTests();
        Driver driver = new Driver();
        // A logged-in account is needed for the backend to make the coloured photo.
        driver.login(String.format("1360000%04d", System.nanoTime() % 10000), "secret");
        IdPhotoPreviewActivity screen = preview(driver, photo(300, 400), 295, 413);
        assertTrue(driver.waitFor(() -> shown(driver) != null, 10000));
        assertEquals(1, pngs().length); // the picked photo is loaded and kept once
        Bitmap first = shown(driver);

        RecyclerView colours = (RecyclerView) driver.find("rv_colors");
        colours.getChildAt(2).performClick(); // red
        // A different Bitmap object shows that the image from the reply has replaced the first
        // one.
        assertTrue(driver.waitFor(() -> shown(driver) != first, 10000));
        assertEquals(295 * 1000 / 413, shown(driver).getWidth());
        // imgUrl holds the address of the image the backend made; fetching it checks that image at
        // full size.
        HttpURLConnection connection = (HttpURLConnection) new URL(screen.imgUrl).openConnection();
        BufferedImage made;
        try (InputStream in = connection.getInputStream()) {
            made = ImageIO.read(in);
        }
        assertEquals(295, made.getWidth());
        assertEquals(413, made.getHeight());
        // Masking with 0xFFFFFF drops the alpha byte, so only the RGB value is compared.
        assertEquals(0xFF0202, made.getRGB(0, 0) & 0xFFFFFF);

        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Listing the folder before saving lets the check count only the file this save adds, even
        // if other pictures are already there.
        java.util.List<String> before = Arrays.asList(gallery.exists() ? gallery.list() : new String[0]);
        driver.click("txt_save_photo");
        assertEquals("保存成功", Driver.toast());
        java.util.List<String> added = new java.util.ArrayList<>(Arrays.asList(gallery.list()));
        added.removeAll(before);
        assertEquals(1, added.size()); // one file, which the media scanner is told of: the gallery shows it once
        for (String name : added) {
            Bitmap saved = BitmapFactory.decodeFile(new File(gallery, name).getPath());
            assertEquals(295, saved.getWidth()); // the preview box scaled back to the size chosen
            assertEquals(413, saved.getHeight());
            int corner = saved.getPixel(0, 0); // the red background: the photo fills the box
            // The saved pixel is checked within a margin rather than exactly, and its hex value
            // becomes the failure message.
            assertTrue(Integer.toHexString(corner), Color.red(corner) > 240 && Color.green(corner) < 16 && Color.blue(corner) < 16);
        }
    }

    @Test
    public void aFailingColourReplyShowsItsMessage() throws Exception {
        Backend.startForTests();
        Driver driver = new Driver();
        driver.login(String.format("1350000%04d", System.nanoTime() % 10000), "secret");
        File notAPhoto = File.createTempFile("note", ".png");
        // Text bytes under a .png name give the backend a file that is not an image, and the app
        // must show the message from the backend's failing reply.
        Files.write(notAPhoto.toPath(), "not an image".getBytes());
        preview(driver, notAPhoto, 295, 413);
        ((RecyclerView) driver.find("rv_colors")).getChildAt(1).performClick();
        assertTrue(driver.waitFor(() -> "请上传图片".equals(Driver.toast()), 10000));
    }
}
