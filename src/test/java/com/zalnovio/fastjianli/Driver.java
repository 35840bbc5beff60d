package com.zalnovio.fastjianli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

/**
 * Hosts the app's activities under Robolectric as Android would: an activity that the app starts
 * comes up on top, a finished one is taken down and its result goes back to its caller. An intent
 * that no activity of the app answers (picker, camera, share) waits in {@link #outside} until
 * {@link #answer} answers it. Used by the tests and by the start (AppConsole).
 */
public class Driver {

    /**
     * A request code of -1 means the activity was started without a result, so nothing is
     * delivered to its caller when it finishes.
     */
    static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /**
     * The top of the stack is its first element, since entries are pushed and peeked.
     */
    private final Deque<Entry> stack = new ArrayDeque<>();
    /** The phone's media store, which the gallery's answers and the app's own rows go through. */
    public final Media media = Robolectric.setupContentProvider(Media.class, android.provider.MediaStore.AUTHORITY);
    /** The last intent that went outside the app, and its request code (-1 without a result). */
    public Intent outside;
    public int outsideCode = -1;
    private Activity outsideCaller;

    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Launched activities get -1, so finishing one delivers no result to the activity below.
        stack.push(new Entry(controller, -1));
        settle();
        return controller.get();
    }

    public <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Runs the main looper, brings up what was started and takes down what finished. */
    public void settle() {
        // Each pass can start or finish more activities or services, so passes repeat until one
        // changes nothing.
        boolean changed = true;
        while (changed) {
            // The main looper runs first, so work the app has posted happens before the stack is
            // examined.
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Activity caller = top();
            if (caller == null) {
                return;
            }
            // The non-short-circuit "|" makes both page loads and services run in every pass, even
            // when the first one reports a change.
            changed = finishPageLoads(caller.getWindow().getDecorView()) | runServices();
            ShadowActivity.IntentForResult started;
            // Only the activity that was on top at the start of the pass is asked. All of its
            // queued starts are brought up in order.
            while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                startActivity(caller, started.intent, started.requestCode);
                changed = true;
            }
            Entry entry = stack.peek();
            // Only the top entry is taken down in a pass. A finishing activity further down is
            // handled once it reaches the top.
            if (entry != null && entry.controller.get().isFinishing()) {
                stack.pop();
                Activity done = entry.controller.get();
                entry.controller.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.peek().controller;
                    // A result is delivered only for starts made for a result (code >= 0). It
                    // arrives before the activity below resumes, as on Android.
                    if (entry.requestCode >= 0) {
                        shadowOf(below.get()).callOnActivityResult(entry.requestCode,
                                shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    below.restart().resume();
                }
                changed = true;
            }
        }
    }

    /**
     * Weak keys let WebViews that are gone drop out of the map.
     */
    private final java.util.Map<android.webkit.WebView, String> pagesLoaded = new java.util.WeakHashMap<>();

    /** A WebView here loads nothing; tell its client that the page it was given has finished. */
    private boolean finishPageLoads(View view) {
        boolean finished = false;
        if (view instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // Each URL is reported once per WebView, and only when a client is set. Loading a
            // different URL later reports that one too.
            if (url != null && !url.equals(pagesLoaded.get(web)) && shadowOf(web).getWebViewClient() != null) {
                pagesLoaded.put(web, url);
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
                finished = true;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finished |= finishPageLoads(((ViewGroup) view).getChildAt(i));
            }
        }
        return finished;
    }

    /**
     * Robolectric lists every service started so far, so each start intent is remembered by
     * identity. That way two starts with equal-looking intents still count as two.
     */
    private final java.util.Set<Intent> servicesRun = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private final java.util.Map<String, Integer> lastStartIds = new java.util.HashMap<>();

    /** Runs the app's services that it started, as Android would: created once, a start command each, destroyed once stopped. */
    private boolean runServices() {
        boolean ran = false;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            ComponentName component = intent.getComponent();
            // Already handled intents, intents without a component and services of other packages
            // are skipped.
            if (!servicesRun.add(intent) || component == null
                    || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                continue;
            }
            String name = component.getClassName();
            if (!services.containsKey(name)) {
                try {
                    // A service object is created once per class name and then receives every
                    // start command.
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // Start ids count up from 1 again for each new service object. For example, its
                // third start gets id 3.
                lastStartIds.put(name, 0);
            }
            int startId = lastStartIds.merge(name, 1, Integer::sum);
            services.get(name).withIntent(intent).startCommand(0, startId);
            ran = true;
        }
        for (java.util.Iterator<String> names = services.keySet().iterator(); names.hasNext(); ) {
            String name = names.next();
            org.robolectric.shadows.ShadowService service = shadowOf(services.get(name).get());
            // stopSelf() or stopSelf(the latest start id) stops it; stopSelf(an older id) does not
            if (service.isStoppedBySelf() && (service.getStopSelfId() == 0 || service.getStopSelfId() == lastStartIds.get(name))) {
                services.get(name).destroy();
                // The entry is removed through the iterator so the map can change during the loop.
                // A later start then creates a fresh service object.
                names.remove();
                ran = true;
            }
        }
        return ran;
    }

    private void startActivity(Activity caller, Intent intent, int requestCode) {
        // The new activity receives a copy of the intent.
        Intent target = new Intent(intent);
        ComponentName component = intent.getComponent();
        // Intents without a component, or aimed at another package, wait outside the app. A newer
        // one replaces an earlier one that was never answered.
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside = intent;
            outsideCode = requestCode;
            outsideCaller = caller;
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, target);
            // The caller is paused and stopped before the new activity is created and pushed on
            // top.
            stack.peek().controller.pause().stop();
            stack.push(new Entry(controller, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Re-creates the top screen as turning the phone does; an answer from outside then reaches the new one. */
    public void recreate() {
        Activity old = top();
        stack.peek().controller.recreate();
        // Recreation replaces the activity object, so a pending outside answer is pointed at the
        // new one.
        if (outsideCaller == old) {
            outsideCaller = top();
        }
        settle();
    }

    /** Answers the intent that went outside the app, as the picker or camera would. */
    public void answer(int resultCode, Intent data) {
        // A result reaches the caller only when one was asked for with a request code. In every
        // case the outside request is cleared.
        if (outsideCode >= 0 && outsideCaller != null) {
            shadowOf(outsideCaller).callOnActivityResult(outsideCode, resultCode, data);
        }
        outside = null;
        outsideCode = -1;
        settle();
    }

    /**
     * Answers the permission request waiting outside the app as Android's permission dialog does:
     * grants (or refuses) the asked permissions, then delivers onRequestPermissionsResult to the
     * activity or fragment that asked.
     */
    public void permissions(boolean grant) {
        // Any other waiting intent, or none at all, is an error here.
        if (outside == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(outside.getAction())) {
            throw new IllegalStateException("no permission request is waiting");
        }
        String[] names = outside.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // The application's permission state changes too, so later permission checks see the
            // same answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
        }
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // delivered to whoever asked (the activity, or the fragment named in the request's target)
        shadowOf(outsideCaller).receiveResult(outside, Activity.RESULT_OK, data);
        outside = null;
        outsideCode = -1;
        settle();
    }

    /**
     * Answers a picture pick as a phone's gallery does, with the file's media-store row; a camera
     * request gets the file copied to its output.
     */
    public void pick(File file) throws Exception {
        // A camera request is recognised by its EXTRA_OUTPUT address. Anything else is answered as
        // a gallery pick.
        Uri output = outside == null ? null : (Uri) outside.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (InputStream in = Files.newInputStream(file.toPath());
                 OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The camera answers with an empty intent, and the app reads the file it named as the
            // output.
            answer(Activity.RESULT_OK, new Intent());
        } else {
            // A gallery pick answers with the file's row in the media provider this Driver set up.
            answer(Activity.RESULT_OK, new Intent().setData(media.add(file.getPath())));
        }
    }

    /**
     * Answers the app's WeChat login request as the WeChat app would: a SendAuth.Resp (transaction
     * "login"; a null code means the user cancelled) sent through the SDK's own channel to the
     * app's wxapi.WXEntryActivity, whose handleIntent accepts it.
     */
    public void wechatLogin(String code) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        // A null code stands for the user cancelling, so no code is sent with it.
        resp.errCode = code == null ? com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL
                : com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "login";
        resp.transaction = "login";
        sendToWeChatEntry(resp, ".wxapi.WXEntryActivity");
    }

    /**
     * Answers the app's WeChat pay request as the WeChat app would, and only as not paid: a PayResp
     * (the user cancelled, or it failed) sent through the SDK's channel to the app's wxapi.WXPayEntryActivity.
     */
    public void wechatPay(boolean cancelled) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        // The error code is never ERR_OK, so WXPayEntryActivity never sets the "pay" flag through
        // this path.
        resp.errCode = cancelled ? com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL
                : com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_COMM;
        sendToWeChatEntry(resp, ".wxapi.WXPayEntryActivity");
    }

    private void sendToWeChatEntry(com.tencent.mm.opensdk.modelbase.BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = args.targetPkgName + entry;
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        args.launchMode = 0;
        // The answer is sent from the top activity, and settle then brings up the entry activity
        // that receives it.
        com.tencent.mm.opensdk.channel.MMessageActV2.send(top(), args);
        settle();
    }

    /** Settles until the condition holds, letting replies from the backend come in. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // The stack settles once before the first check, so a condition that already holds returns
        // at once.
        settle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt the wait gives up with false and the interrupt flag is restored.
                return false;
            }
            // the app's clock moves with the wait, so its delayed tasks (postDelayed) run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            settle();
        }
        return true;
    }

    public void pause(long millis) {
        // The condition never holds, so this runs the full time and moves the app's clock by about
        // the same amount. For example, 300 ms is about 15 rounds of 20 ms.
        waitFor(() -> false, millis);
    }

    /** The window roots, topmost first: dialogs and popups over the top activity. */
    private View[] roots() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        Activity top = top();
        View topDecor = top == null ? null : top.getWindow().getDecorView();
        java.util.List<View> roots = new java.util.ArrayList<>();
        // Windows are walked from the newest down. The walk stops at the top activity's window, so
        // windows of activities below it are left out.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = global.getRootView(names[i]);
            if (root == topDecor) {
                roots.add(root);
                break;
            }
            // Windows that are not shown, such as dismissed dialogs, are skipped.
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        // The top activity's window is always included, as the last root.
        if (topDecor != null && !roots.contains(topDecor)) {
            roots.add(topDecor);
        }
        return roots.toArray(new View[0]);
    }

    public View find(String idName) {
        // An unknown id name gives id 0, which never matches, so the search ends in the
        // AssertionError below.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots()) {
            View view = findShown(root, id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + idName + " on the screen:\n" + screen());
    }

    private static View findShown(View view, int id) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth first, and the first match in the topmost window wins.
        if (view.getId() == id && id != 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown views with that id name, in the order that show lists them. */
    public java.util.List<View> findAll(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        java.util.List<View> found = new java.util.ArrayList<>();
        for (View root : roots()) {
            collect(root, v -> v.getId() == id && id != 0, found);
        }
        return found;
    }

    private static void collect(View view, java.util.function.Predicate<View> wanted, java.util.List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (wanted.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wanted, found);
            }
        }
    }

    /** Clicks the nth (from 1) shown view with that id name, e.g. one of a list's rows. */
    public void click(String idName, int n) {
        java.util.List<View> views = findAll(idName);
        if (n < 1 || n > views.size()) {
            throw new AssertionError(views.size() + " shown views " + idName + ", no " + n + ":\n" + screen());
        }
        click(views.get(n - 1));
    }

    /** Clicks a view found by its id name, or a view showing the text. */
    public void click(String idOrText) {
        View view = null;
        try {
            // An id name is tried first. Text is tried only when no view has that id, and if
            // neither matches the id's error is thrown.
            view = find(idOrText);
        } catch (AssertionError e) {
            for (View root : roots()) {
                view = findText(root, idOrText);
                if (view != null) {
                    break;
                }
            }
            if (view == null) {
                throw e;
            }
        }
        click(view);
    }

    private void click(View view) {
        // This climbs from a view that does not take clicks, such as a label, to the nearest one
        // that does. It stops at a view with a listener and at a list's row, and never climbs out
        // of a list.
        while (!view.isClickable() && view.getParent() instanceof View && !(view instanceof android.widget.AdapterView)) {
            if (view.hasOnClickListeners()) {
                break;
            }
            View parent = (View) view.getParent();
            if (parent instanceof android.support.v7.widget.RecyclerView || parent instanceof android.widget.AdapterView) {
                break;
            }
            view = parent;
        }
        view.performClick();
        settle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly. contentEquals also compares styled text by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Scrolls a list or scroll view on (or back) by most of its size, down or, for a row that only
     * scrolls sideways, to the right, so that items past the edge are laid out.
     */
    public void scroll(String idName, boolean back) {
        View list = find(idName);
        // The sideways direction is used only for views that are not AbsListViews and cannot
        // scroll vertically either way.
        boolean across = !(list instanceof android.widget.AbsListView)
                && !list.canScrollVertically(1) && !list.canScrollVertically(-1);
        // Three quarters of the size is used. For example, a list 1600 px high moves 1200 px, or
        // -1200 px when going back.
        int by = (back ? -3 : 3) * (across ? list.getWidth() : list.getHeight()) / 4;
        // An AbsListView has to be moved with scrollListBy. scrollBy would only shift its drawing,
        // not lay out new rows.
        if (list instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) list).scrollListBy(by);
        } else {
            list.scrollBy(across ? by : 0, across ? 0 : by);
        }
        settle();
    }

    /**
     * Pulls a SmartRefreshLayout (the one with that id name, or the first shown) down or up as a
     * finger does: down, a move over most of its height, up.
     */
    public void pull(boolean up, String idName) {
        java.util.List<View> layouts = new java.util.ArrayList<>();
        if (idName != null) {
            layouts.add(find(idName));
        } else {
            for (View root : roots()) {
                collect(root, v -> v instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout, layouts);
            }
        }
        if (layouts.isEmpty()) {
            throw new AssertionError("no refresh layout on the screen:\n" + screen());
        }
        View layout = layouts.get(0);
        float x = layout.getWidth() / 2f;
        // Pulling down goes from 1/8 to 7/8 of the height, and pulling up goes the other way. For
        // example, at a height of 800 a pull down moves from 100 to 700.
        float from = layout.getHeight() * (up ? 7 : 1) / 8f;
        float to = layout.getHeight() * (up ? 1 : 7) / 8f;
        long now = android.os.SystemClock.uptimeMillis();
        // The events are 50 ms apart with a move through the midpoint, so the layout sees a drag,
        // not a tap.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 150, android.view.MotionEvent.ACTION_UP, x, to, 0));
        settle();
    }

    /** The shown wheels (NumberPickers, as in the date and option pickers), in the order that show lists them. */
    public java.util.List<android.widget.NumberPicker> wheels() {
        java.util.List<View> found = new java.util.ArrayList<>();
        for (View root : roots()) {
            collect(root, v -> v instanceof android.widget.NumberPicker, found);
        }
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        found.forEach(v -> wheels.add((android.widget.NumberPicker) v));
        return wheels;
    }

    /** Turns the nth (from 1) shown wheel to the entry showing value (or its number without the label). */
    public void turn(int n, String value) {
        java.util.List<android.widget.NumberPicker> wheels = wheels();
        if (n < 1 || n > wheels.size()) {
            throw new AssertionError(wheels.size() + " wheels shown, no " + n);
        }
        android.widget.NumberPicker wheel = wheels.get(n - 1);
        for (int v = wheel.getMinValue(); v <= wheel.getMaxValue(); v++) {
            String entry = entry(wheel, v);
            // An entry matches as shown or without its trailing non-digits. For example, an entry
            // of "5 min" also matches "5".
            if (entry.equals(value) || entry.replaceAll("\\D+$", "").equals(value)) {
                int old = wheel.getValue();
                wheel.setValue(v);
                // the wheel tells its listener of the change, as it does when a finger turns it
                android.widget.NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
                // The listener is called only on a real change, as it is when a finger turns the
                // wheel.
                if (listener != null && old != v) {
                    listener.onValueChange(wheel, old, v);
                }
                settle();
                return;
            }
        }
        throw new AssertionError("wheel " + n + " has no " + value);
    }

    private static String entry(android.widget.NumberPicker wheel, int value) {
        String[] shown = wheel.getDisplayedValues();
        // Displayed values are indexed from the minimum. For example, with a minimum of 1, value 3
        // is shown[2].
        return shown == null ? String.valueOf(value) : shown[value - wheel.getMinValue()];
    }

    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        settle();
    }

    public void back() {
        Activity top = top();
        // A showing dialog takes the back key first, and only without one does the top activity
        // get it.
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (top != null) {
            top.onBackPressed();
        }
        settle();
    }

    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /** The text of the latest toast, also of one that shows its own view. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in by phone and password through OtherLoginActivity, as a person does; the token. */
    public String login(String phone, String password) {
        launch(com.zalnovio.fastjianli.ui.view.OtherLoginActivity.class);
        type("txt_phone", phone);
        type("txt_pwd", password);
        click("btn_ok");
        android.content.Context app = RuntimeEnvironment.getApplication();
        // A login counts as done once a non-empty token is stored. After 10 s the login fails with
        // the last toast.
        if (!waitFor(() -> !"".equals(com.common.util.SPUtils.get(app, "token", "")), 10000)) {
            throw new AssertionError("no login: " + toast());
        }
        return com.common.util.SPUtils.get(app, "token", "").toString();
    }

    /** Logs in, then opens the overview from home's "make resume" as a person does, and waits until it has loaded; the token. */
    public String openOverview(String phone) {
        // This is cleared so the wait below only sees data loaded from now on.
        Config.allUserInfoBean = null;
        String token = login(phone, "secret");
        launch(com.zalnovio.fastjianli.ui.view.HomePageActivity.class);
        click("ll_make_resume");
        // The wait also requires that no dialog is showing, so the loading dialog must be gone.
        if (!waitFor(() -> Config.allUserInfoBean != null && !busy(), 10000)) {
            throw new AssertionError("no overview:\n" + screen());
        }
        return token;
    }

    /** Whether a dialog, such as the app's loading dialog, is showing. */
    public static boolean busy() {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Any showing dialog counts, not only the loading one.
        return dialog != null && dialog.isShowing();
    }

    /** The visible texts and ids of the screen, a line a view, indented by depth. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
        java.util.List<android.widget.NumberPicker> wheels = wheels();
        for (View root : roots()) {
            // Every window other than the top activity's is labelled as a dialog.
            if (top == null || root != top.getWindow().getDecorView()) {
                out.append("(dialog)\n");
            }
            dump(root, 0, out, wheels);
        }
        if (outside != null) {
            out.append("waiting outside the app: ").append(outside).append('\n');
        }
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : shadowOf(notifications).getAllNotifications()) {
            out.append("notification: ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                    .append(": ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out, java.util.List<android.widget.NumberPicker> wheels) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.NumberPicker) {
            android.widget.NumberPicker wheel = (android.widget.NumberPicker) view;
            // The wheel number comes from the same wheels() list that turn() uses, so it can be
            // typed back as N.
            out.append("  ".repeat(depth)).append("NumberPicker wheel ").append(wheels.indexOf(wheel) + 1)
                    .append(" \"").append(entry(wheel, wheel.getValue())).append("\" (")
                    .append(entry(wheel, wheel.getMinValue())).append(" … ")
                    .append(entry(wheel, wheel.getMaxValue())).append(")\n");
            return;
        }
        String name = null;
        // Only positive ids are looked up. An id made in code has no entry name, and its lookup
        // throws.
        if (view.getId() > 0) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof android.webkit.WebView ? shadowOf((android.webkit.WebView) view).getLastLoadedUrl() : null;
        boolean hasText = text != null && text.length() > 0;
        // Views with neither an id name nor text are not printed and add no indent, so their
        // children appear at the same depth.
        if (name != null || hasText) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName());
            if (name != null) {
                out.append(" #").append(name);
            }
            if (hasText) {
                out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            out.append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth, out, wheels);
            }
        }
    }

    /** Draws the top window to a PNG (a real picture with NATIVE graphics). */
    public void screenshot(File file) throws Exception {
        // The topmost window is drawn. When there is no window at all, this index throws.
        View root = roots()[0];
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // nothing draws here between shots: the first drawing starts the animations (Glide's
        // cross-fade into a loaded picture), which have run on a phone by the time one looks
        root.draw(new Canvas(bitmap));
        pause(500);
        // The bitmap is cleared before the second drawing so nothing of the first shows through.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** An intent for a class of the app with string extras given as key=value. */
    public static Intent intent(String... extras) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        for (String extra : extras) {
            int eq = extra.indexOf('=');
            // The key ends at the first '=', so a value may itself contain '='. An extra without
            // '=' makes substring throw.
            bundle.putString(extra.substring(0, eq), extra.substring(eq + 1));
        }
        return intent.putExtras(bundle);
    }
}
