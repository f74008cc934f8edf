/*
 * Launches whatever activity the package's launcher intent resolves to, under Robolectric, prints
 * each window's view tree and draws all windows into one PNG. start finds the activity class,
 * builds it through setup and idles the main looper. It then walks WindowManagerGlobal's root
 * views sorted by window type, printing and drawing each one. print recurses through a tree,
 * adding two spaces of indent per level.
 */
package com.seldeno.aggocr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a person would: the manifest's launcher activity; prints the view tree of each window
 * shown and saves them drawn together in target/app.png. Not one of the tests (run it with -Dtest=AppRunner).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The activity class comes from the manifest's launcher entry through the package manager
        // instead of being named here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs whatever setup posted, so windows opened after the first frame are in place
        // before drawing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Launched " + cls.getName());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, and every other window is placed inside it by
        // gravity.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Every window shown, the activity's and those on top of it (a dialog, say), as a person sees
        // them: lower window types first, each placed by its gravity.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> shown = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            shown.add(windows.getRootView(name));
        }
        // Later draws cover earlier ones, so sorting by type ascending is what puts dialogs over
        // the activity.
        shown.sort(Comparator.comparingInt(window -> ((WindowManager.LayoutParams) window.getLayoutParams()).type));
        for (View window : shown) {
            print(window, "");
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            // A window that dims behind darkens everything drawn so far; a dimAmount of 0.6, for
            // example, gives black at alpha 153.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            // Gravity.apply finds where a window of its own size sits in the bitmap; a 600x400
            // window with CENTER gravity in a 1080x1920 bitmap gets left 240 and top 760.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), frame);
            // Save and restore keep one window's translation from shifting the next.
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        // The target folder must already exist, since FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/app.png");
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up and named, so a view without an id (-1) gets no suffix.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Left and top are relative to the parent, so each position is inside the line above it
        // with less indent.
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " [" + view.getLeft() + ","
                + view.getTop() + " " + view.getWidth() + "x" + view.getHeight() + "]"
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
