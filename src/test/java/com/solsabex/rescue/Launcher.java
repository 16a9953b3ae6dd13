/*
 * Sets Robolectric system properties, then runs the AppHost tests through JUnitCore and turns
 * their result into the process exit code.
 */
package com.solsabex.rescue;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs {@link AppHost} (the backend stand-in, then the app from its manifest under
 * Robolectric) from a plain main() through JUnitCore.
 * mvn -q test-compile exec:exec@run [-Dscreenshot=/abs/out.png]
 */
public final class Launcher {
  public static void main(String[] args) {
    // A value given with -D is kept; otherwise preinstrumented jars are off. It is set before
    // runClasses so the runner sees it.
    System.setProperty("robolectric.usePreinstrumentedJars",
        System.getProperty("robolectric.usePreinstrumentedJars", "false"));
    if (args.length > 0) System.setProperty("screenshot", args[0]);
    if (AppHost.nativeRuntimeAvailable()) {
      System.setProperty("robolectric.graphicsMode", "NATIVE");
    } else {
      System.out.println("no Robolectric native runtime for this platform: LEGACY graphics, no screenshot");
    }
    Result r = JUnitCore.runClasses(AppHost.class);
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    // Exit code 0 only when every test passed, 1 otherwise.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
