/*
 * Walks the share flow in one test. ShareActivity loads two images, and the upload button shows an
 * AlertDialog whose positive button starts a chooser for result. The test answers the chooser with
 * a file Uri it wrote itself. It then reads the newest entry of queryRank and downloads that
 * entry's img address to compare the bytes. Last, it opens SharinActivity from the intent
 * ShareActivity started and checks the list's size and its first entry's Allowed_at text.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lorvitix.classoverparent.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The share screen shows the invite QR code and the poster, uploads a screenshot picked from
 * the gallery, and lists the uploaded screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void showsQrCodeAndPosterUploadsPickedScreenshotAndListsIt() throws Exception {
        Screens.signIn();
        ShareActivity share = Screens.start(ShareActivity.class);
        // The invite code image and the poster are both set once each ImageView has a drawable.
        Screens.until("the QR code and the poster", () -> share.img.getDrawable() != null && share.share_imag.getDrawable() != null);

        share.upload.performClick();
        Screens.until("the picker prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The chooser is started only after the dialog's click has run on the looper, so the test
        // settles before reading it.
        Screens.settle();
        Intent picker = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());

        // The bytes are compared as written, so the download must match them exactly.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 1, 2, (byte) 0xff};
        // Written in the activity's cache directory so Uri.fromFile gives a file Uri the screen
        // can open.
        File file = new File(share.getCacheDir(), "poster-share.png");
        Files.write(file.toPath(), picture);
        // Hands the chooser result back as if a picture had been picked: RESULT_OK with the file's
        // Uri as data.
        shadowOf(share).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.until("the upload's message", () -> "Thank you! Your screenshot will be reviewed soon".equals(ShadowToast.getTextOfLatestToast()));

        // The stand-in keeps the uploaded file as the account's newest share screenshot.
        JSONObject page = new JSONObject(Screens.repository().queryRank(10, 1).blockingFirst());
        JSONObject newest = page.getJSONArray("data").getJSONObject(0);
        // try-with-resources closes the download stream even if the comparison fails.
        try (InputStream in = new URL(newest.getString("img")).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }

        share.view_sharin.performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        SharinActivity sharin = Screens.start(SharinActivity.class, next);
        Screens.until("the screenshots", () -> sharin.adapter.getItemCount() > 0);
        // The list holds at most 10 screenshots: a total of 3 gives 3, and a total of 25 gives 10.
        assertEquals(Math.min(10, page.getInt("total")), sharin.adapter.getItemCount());
        // A screenshot that was just uploaded shows "Under review" in its Allowed_at field.
        assertEquals("Under review", sharin.dataList.get(0).getAllowed_at());
    }
}
