package cn.com.ralvazo.reportersreturn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user would under Robolectric: starts the launcher activity of the manifest,
 * opens each activity the app starts, and hands results back when one finishes.
 */
public class AppDriver {

    private static class Entry {
        ActivityController<? extends Activity> controller;
        int requestCode;
        /** Stopped while another activity covers it (onStop), restarted when it is on top again. */
        boolean stopped;
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /** Intents for other apps (video player, camera, dialer) that the app started. */
    public final List<Intent> outsideIntents = new ArrayList<>();

    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launcher, -1);
        return settle();
    }

    /** The activity on top once the app has nothing left to run for a moment. */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 400) {
            boolean changed = step();
            if (changed) {
                quietSince = System.currentTimeMillis();
            }
        }
        return top();
    }

    /** Lets the app run until the condition holds (network replies arrive on the main looper). */
    public Activity waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + describe());
            }
            step();
        }
        return settle();
    }

    /** The user leaves the app (home key) and comes back: the top activity stops, whileAway runs, then it shows again. */
    public Activity leaveAndComeBack(Runnable whileAway) {
        Entry entry = stack.get(stack.size() - 1);
        entry.controller.pause().stop();
        whileAway.run();
        entry.controller.restart().resume();
        return settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private boolean step() {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = false;
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() == null) {
            // another app's screen (player, camera): not run here
            outsideIntents.add(next);
        } else if (next != null) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // 新的任务取代应用的所有页面
                while (!stack.isEmpty()) {
                    Entry entry = stack.remove(stack.size() - 1);
                    (entry.stopped ? entry.controller : entry.controller.pause().stop()).destroy();
                }
            }
            int requestCode = -1;
            for (Entry entry : stack) {
                ShadowActivity.IntentForResult forResult = shadowOf(entry.controller.get()).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    requestCode = forResult.requestCode;
                    shadowOf(entry.controller.get()).getNextStartedActivityForResult();
                    break;
                }
            }
            open(next, requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (activity.isFinishing()) {
                ShadowActivity shadow = shadowOf(activity);
                stack.remove(i);
                entry.controller.pause().stop().destroy();
                if (i > 0 && i == stack.size()) {
                    Entry below = stack.get(i - 1);
                    if (below.stopped && !below.controller.get().isFinishing()) {
                        below.stopped = false;
                        below.controller.restart();
                    }
                    if (entry.requestCode >= 0) {
                        ReflectionHelpers.callInstanceMethod(below.controller.get(), "onActivityResult",
                                ClassParameter.from(int.class, entry.requestCode),
                                ClassParameter.from(int.class, shadow.getResultCode()),
                                ClassParameter.from(Intent.class, shadow.getResultIntent()));
                    }
                    if (!below.controller.get().isFinishing()) {
                        below.controller.resume();
                    }
                }
                changed = true;
            }
        }
        if (!changed) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return changed;
    }

    private void open(Intent intent, int requestCode) {
        Entry covered = null;
        if (!stack.isEmpty()) {
            Activity below = top();
            if (!below.isFinishing()) {
                covered = stack.get(stack.size() - 1);
                covered.controller.pause();
            }
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Entry entry = new Entry();
            entry.requestCode = requestCode;
            entry.controller = Robolectric.buildActivity(cls, intent);
            stack.add(entry);
            entry.controller.setup();
            // 被新页面盖住的页面随后 onStop，回到它时 onRestart/onStart
            if (covered != null && !covered.stopped && !covered.controller.get().isFinishing()) {
                covered.stopped = true;
                covered.controller.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown dialog, if any, else null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees on the top activity and on a shown dialog. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), texts);
        }
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public String describe() {
        return (top() == null ? "no activity" : top().getClass().getSimpleName()) + " " + visibleTexts();
    }

    /** Draws the top activity (and a shown dialog over it) into a PNG. */
    public void screenshot(File png) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog() != null) {
            View dialogView = dialog().getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
