/*
 * Lets a person drive the app from the terminal. main runs this class's one test through JUnitCore
 * so that Robolectric sets up the app. run starts the backend and launches HomePageActivity in a
 * Driver, then reads commands from standard input and acts on each line's first word. After each
 * command it reports a new toast and the top activity. It ends on quit, at the end of input, or
 * once no activity is left; a failing command only prints its error.
 */
package com.zalnovio.fastjianli;

import android.app.Activity;
import android.content.Intent;

import com.zalnovio.fastjianli.ui.view.HomePageActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start: runs the backend's replacement and then the app under Robolectric (the real
 * ResumeApplication and HomePageActivity), and lets a person use it by typed lines. Not a test:
 * its name keeps it out of the test run; run-app starts it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class, qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen, 1080 px wide
public class AppConsole {

    /**
     * Printed by help; it lists the cases of the switch in run.
     */
    static final String HELP = String.join("\n",
            "show                      the screen's visible texts and ids, its dialogs, wheels and web addresses",
            "click ID|TEXT             click the view with that id name, or showing that text",
            "click ID N                click the Nth shown view with that id name (rows of a list)",
            "scroll ID [back]          scroll a list on (down, or right for a sideways row) or back",
            "pull down|up [ID]         pull a refresh list down to refresh, or up at its end to load more",
            "wheel N VALUE             turn the Nth wheel of a picker to VALUE (show lists the wheels)",
            "type ID TEXT              type TEXT into the field with that id name",
            "back                      the back key",
            "wait [MS]                 let replies come in (default 2000 ms)",
            "pick FILE                 answer the picture pick or camera with an image file",
            "cancel                    answer the outside request with 'cancelled'",
            "grant, deny               answer the permission request as Android's permission dialog would",
            "wechat CODE|cancel        answer the WeChat login request as the WeChat app would",
            "wechat cancel|fail        answer a WeChat pay request (not on the login screen) as not paid",
            "start CLASS [KEY=VALUE…]  start an activity of the app by its intent, with string extras",
            "shot FILE.png             save a screenshot of the top window",
            "toast                     the last toast's text",
            "quit");

    public static void main(String[] args) {
        // The exit status is 0 only when run passed.
        System.exit(new JUnitCore().run(AppConsole.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Unlike startForTests, it passes no options, so no user is started as VIP.
        Backend.start();
        Driver driver = new Driver();
        driver.launch(HomePageActivity.class);
        System.out.println("Type 'help' for the commands.");
        System.out.print(driver.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Seeded with the toast shown at launch, so that toast is not reported again after the
        // first command.
        String lastToast = Driver.toast();
        // readLine gives null at the end of input, which ends the loop.
        for (String line; (line = prompt(in)) != null; ) {
            // A limit of 3 keeps spaces in the last word: "type txt_phone 139 000" gives txt_phone
            // and "139 000".
            String[] words = line.trim().split("\\s+", 3);
            try {
                driver.settle(); // replies that came in while the person typed
                switch (words[0]) {
                    case "": break;
                    case "help": System.out.println(HELP); break;
                    case "show": System.out.print(driver.screen()); break;
                    case "click":
                        // The number counts as an index only when the id has shown views;
                        // otherwise the whole rest of the line after "click " is taken as an id or
                        // a text.
                        if (words.length == 3 && words[2].matches("\\d+") && !driver.findAll(words[1]).isEmpty()) {
                            driver.click(words[1], Integer.parseInt(words[2]));
                        } else {
                            driver.click(line.trim().substring(6).trim());
                        }
                        // Gives replies that the click set off time to arrive.
                        driver.pause(300);
                        break;
                    case "scroll": driver.scroll(words[1], words.length > 2 && "back".equals(words[2])); break;
                    case "pull": driver.pull("up".equals(words[1]), words.length > 2 ? words[2] : null); driver.pause(300); break;
                    case "wheel": driver.turn(Integer.parseInt(words[1]), words[2]); break;
                    case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": driver.back(); break;
                    case "wait": {
                        // A word that is not a number throws, and the catch below prints it.
                        long millis = words.length > 1 ? Long.parseLong(words[1]) : 2000;
                        driver.pause(millis);
                        // the app's delayed messages too (the templates draw their pages after 1 s)
                        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                                .idleFor(java.time.Duration.ofMillis(millis));
                        // Brings up any activity that a delayed message started.
                        driver.settle();
                        break;
                    }
                    // Taking the rest of the line keeps a file name that contains spaces.
                    case "pick": driver.pick(new File(line.trim().substring(5).trim())); driver.pause(300); break;
                    case "cancel": driver.answer(Activity.RESULT_CANCELED, null); break;
                    case "grant": driver.permissions(true); break;
                    case "deny": driver.permissions(false); break;
                    case "wechat": {
                        // the app asks WeChat for a login only on the login screen, elsewhere for a payment
                        if (driver.top() instanceof com.zalnovio.fastjianli.ui.LoginActivity) {
                            // "cancel" becomes a null code, which Driver sends as the user
                            // cancelling.
                            driver.wechatLogin("cancel".equals(words[1]) ? null : words[1]);
                        } else if (words[1].matches("cancel|fail")) {
                            driver.wechatPay("cancel".equals(words[1]));
                        } else {
                            System.out.println("a WeChat payment is answered with cancel or fail; nothing here pays");
                        }
                        break;
                    }
                    case "start": {
                        String[] parts = line.trim().split("\\s+");
                        // A leading dot means a class in the app's package, so
                        // ".ui.view.MyActivity" becomes
                        // com.zalnovio.fastjianli.ui.view.MyActivity.
                        String name = parts[1].startsWith(".") ? "com.zalnovio.fastjianli" + parts[1] : parts[1];
                        Intent intent = Driver.intent(java.util.Arrays.copyOfRange(parts, 2, parts.length));
                        driver.launch(Class.forName(name).asSubclass(Activity.class), intent);
                        break;
                    }
                    case "shot": driver.screenshot(new File(words[1])); System.out.println("saved " + words[1]); break;
                    case "toast": System.out.println(Driver.toast()); break;
                    case "quit": return;
                    default: System.out.println("unknown command; type 'help'");
                }
            } catch (Exception | AssertionError e) {
                System.out.println("! " + e);
            }
            String toast = Driver.toast();
            // Only the text is compared, so the same text shown twice in a row is reported once.
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("toast: " + toast);
            }
            lastToast = toast;
            // Null once the last activity has finished and Driver has taken it down.
            if (driver.top() == null) {
                System.out.println("the app has closed");
                return;
            }
            // An intent waiting outside the app needs pick, cancel, grant or deny before its
            // caller goes on.
            System.out.println("[" + driver.top().getClass().getSimpleName() + "]"
                    + (driver.outside != null ? " waiting outside the app: " + driver.outside : ""));
        }
    }

    /**
     * The flush makes the "> " prompt appear before readLine blocks.
     */
    private static String prompt(BufferedReader in) throws Exception {
        System.out.print("> ");
        System.out.flush();
        return in.readLine();
    }
}
