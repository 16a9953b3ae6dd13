/*
 * Boots the app inside Robolectric the way a launcher would. It resolves the launch activity from
 * the package manager's launch intent, builds it through setup and idles the main looper for up to
 * two seconds. It then walks the front window, which is a showing dialog when there is one and the
 * activity otherwise, printing each visible non-empty text. nativeRuntimeAvailable is a separate
 * check of whether the native runtime library for this OS and architecture is on the classpath.
 */
package com.solsabex.rescue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.RescueServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test (surefire's default includes do not match the name): the host that {@link Launcher}
 * runs. It starts the backend stand-in, then the app as the manifest declares it (RescueApp, then
 * the launcher activity), prints the texts the first screen shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
  @Test public void run() throws Exception {
    RescueServer.start();
    Application app = RuntimeEnvironment.getApplication();
    // INTERNET is granted before the activity starts, so permission checks made during startup see
    // it granted.
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // asSubclass throws ClassCastException if the launch component is not an Activity.
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // Try-with-resources closes the controller once the texts and the picture are written.
    try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch).setup()) {
      // Runs posted and delayed main-thread work due within two seconds, so the first screen has
      // settled.
      ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
      Activity a = c.get();
      System.out.println("application " + app.getClass().getName() + ", started " + cls.getName());
      View shown = a.getWindow().getDecorView();
      // Null when no dialog has been shown.
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("dialog:");
        shown = dialog.getWindow().getDecorView();
      }
      printTexts(shown);
      // The empty default means no picture is written unless a path is given.
      String out = System.getProperty("screenshot", "");
      // In other graphics modes the drawn pixels are not real, so nothing is written.
      if (!out.isEmpty() && "NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
        writePng(shown, new File(out));
        System.out.println("screenshot: " + new File(out).getAbsolutePath());
      }
    }
  }

  private static void printTexts(View v) {
    // An invisible or gone view is skipped together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      System.out.println("  " + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      // Depth-first in child order, so texts print top to bottom as the hierarchy lists them.
      for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
    }
  }

  /** Draws a laid-out view into a bitmap and writes it as PNG (real pixels only in NATIVE graphics mode). */
  static void writePng(View root, File file) throws IOException {
    // The view must already be laid out; a zero width or height makes createBitmap throw
    // IllegalArgumentException.
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value has no effect.
    bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
    // getAbsoluteFile gives a bare file name a parent directory to create.
    file.getAbsoluteFile().getParentFile().mkdirs();
    Files.write(file.toPath(), png.toByteArray());
  }

  /** True when the Robolectric native runtime ships a library for this OS/arch. */
  static boolean nativeRuntimeAvailable() {
    // Maps JVM arch names to the folder names the runtime uses, so amd64 becomes x86_64.
    String arch = System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64");
    String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
    String lib = os.contains("mac") ? "mac/" + arch + "/librobolectric-nativeruntime.dylib"
        : os.contains("win") ? "windows/" + arch + "/robolectric-nativeruntime.dll"
        : "linux/" + arch + "/librobolectric-nativeruntime.so";
    // The resource is looked up from the classpath root; null means this platform has no library.
    return AppHost.class.getClassLoader().getResource("native/" + lib) != null;
  }
}
