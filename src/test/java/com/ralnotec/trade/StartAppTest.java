/*
 * Starts the app fresh and follows it to the login screen using ServerBackedTest helpers. It waits
 * until the open-account button shows, prints every visible text, renders the whole window to a
 * PNG and asserts the login button is visible.
 */
package com.ralnotec.trade;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotec.trade.activity.LoginActivity;
import com.talsavan.pcs.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the app (MainApplication, then the launcher NormalEntryActivity) against the stand-in server reaches
 * the login screen. Prints the texts that screen shows and saves it as target/screen.png (the README's start).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends ServerBackedTest {

    @Test
    public void freshStartShowsTheLoginScreen() throws Exception {
        LoginActivity login = startToLogin();
        // VersionStatus has answered when the open-account button follows the server's setting.
        waitFor(() -> login.findViewById(R.id.openAccountButton).getVisibility() == View.VISIBLE);
        View root = login.getWindow().getDecorView();
        System.out.println("Screen: " + login.getClass().getSimpleName());
        printTexts(root);
        // createBitmap rejects a zero width or height, so the decor view must already have a size
        // here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the test run's working directory.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginButton).getVisibility());
    }

    /**
     * Walks the view tree depth first and skips hidden views with their whole subtree. Each
     * non-empty text prints indented; otherwise a non-null hint prints in brackets.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("  [" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
