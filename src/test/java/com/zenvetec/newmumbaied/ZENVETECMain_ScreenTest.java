/*
 * Drives ZENVETECMain_Screen under Robolectric against a live local HTTP server. setUp parses the
 * accounts file and installs a dispatcher. For .png paths the dispatcher returns image bytes. For
 * any other request it records the JSON body in posted and replies with the current answer. setUp
 * also stores a login in preferences. Each test builds an answer, usually from dashboard(), and
 * calls start. start builds the activity and pumps the main looper until the progress view is
 * gone. The click helpers then read the next intent the application recorded. posted and answer
 * are shared between the dispatcher's thread and the test thread.
 */
package com.zenvetec.newmumbaied;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smarteist.autoimageslider.SliderView;
import com.zenvetec.newmumbaied.storage.ShareprefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Runs the dashboard as Robolectric starts it, with a MockWebServer on the app's base URL that
 * answers the Dashboard call with an account from the stand-in server's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class ZENVETECMain_ScreenTest {
    /**
     * Serves both as the preferences context and as the source of started-activity intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Request bodies in arrival order: index 0 is the first load and index 1 a pull-to-refresh.
     */
    private final ArrayList<JsonObject> posted = new ArrayList<>();
    /**
     * Holds a shared "dashboard" object and per-number entries under "accounts".
     */
    private JsonObject data;
    // What the next Dashboard call gets; null drops the connection so that the call fails.
    private String answer;
    private ZENVETECMain_Screen screen;

    @Before
    public void setUp() throws Exception {
        // The relative path resolves against the test run's working directory.
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/accounts.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] slide = Files.readAllBytes(Paths.get("stubs/slide.png"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Image fetches are answered but not recorded, so posted holds Dashboard calls
                // only.
                if (request.getPath().endsWith(".png")) {
                    return new MockResponse().setBody(new Buffer().write(slide));
                }
                // The dispatcher runs on the server's thread while tests read the list.
                synchronized (posted) {
                    posted.add(new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject());
                }
                // answer is read when each request arrives, so changing it between calls alters
                // only the next reply.
                return answer == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) : new MockResponse().setBody(answer);
            }
        });
        // Port 8089 matches RetrofitClient.BASE_URL, so the app's own client reaches this server.
        server.start(8089);
        // The dashboard posts whatever login it finds here; these values come back in
        // posted.get(0).
        ShareprefManager.setExamData("USERNAME", "9876543210", app);
        ShareprefManager.setExamData("TOKEN", "active-token-1", app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Glide keeps one process-wide instance; tearing it down keeps one test's image loads out
        // of the next.
        Glide.tearDown();
    }

    /** The active account's dashboard as the server answers it, with status true. */
    private JsonObject dashboard() {
        // The copy lets each test edit its answer without changing the parsed data that later
        // calls reuse.
        JsonObject dashboard = data.getAsJsonObject("dashboard").deepCopy();
        JsonObject account = data.getAsJsonObject("accounts").getAsJsonObject("9876543210");
        // Account keys replace shared keys of the same name, so the account's wallet and name win.
        for (String key : account.keySet()) {
            dashboard.add(key, account.get(key));
        }
        // Added last, so no account entry can turn it off.
        dashboard.addProperty("status", true);
        return dashboard;
    }

    private void start(JsonObject dashboard) throws Exception {
        // A null dashboard leaves answer null, so the first call fails on a dropped connection.
        answer = dashboard == null ? null : dashboard.toString();
        // setup() runs create, start and resume, so the dashboard request is already in flight
        // when this returns.
        screen = Robolectric.buildActivity(ZENVETECMain_Screen.class).setup().get();
        // The progress view goes away after success, refusal and failure alike, so the same wait
        // serves all three.
        waitFor(() -> view(R.id.progress).getVisibility() == View.GONE);
        // Drops the intents recorded so far, the notification permission request among them.
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    private void waitFor(BooleanSupplier done) throws Exception {
        // At most 500 rounds of 10 ms, about five seconds. The sleep lets the network and Glide
        // threads post their results, and idle() then runs them on the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Returns null when the click started nothing, which is how the tests assert that a gate
     * stayed shut.
     */
    private Intent click(int id) {
        view(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screenClass, Intent intent) {
        assertNotNull(screenClass.getSimpleName() + " not opened", intent);
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void opensWithDrawerToggleColourCycleAndNotificationRequest() throws Exception {
        // Frames run only as the clock is moved, so the colour cycle can be watched.
        ShadowChoreographer.setPaused(true);
        // The controller is kept so the screen can be destroyed later in the test.
        ActivityController<ZENVETECMain_Screen> controller = Robolectric.buildActivity(ZENVETECMain_Screen.class).setup();
        screen = controller.get();
        assertNotNull(((Toolbar) view(R.id.toolbar)).getNavigationIcon());
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        // Red is the colour before any frame has run.
        assertEquals(Color.RED, ((TextView) view(R.id.logo)).getCurrentTextColor());
        // 25 steps of 100 ms move the paused clock 2.5 s forward.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        int colour = ((TextView) view(R.id.logo)).getCurrentTextColor();
        assertTrue(colour != Color.RED);
        // All four labels match the logo's colour, so they change in step with it.
        for (int id : new int[] {R.id.addMoneyText, R.id.withdrawText, R.id.whatsapptext, R.id.galiText}) {
            assertEquals(colour, ((TextView) view(id)).getCurrentTextColor());
        }
        // Once the screen is destroyed the cycle stops.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 500 ms more after destroy leaves the colour where it was.
        assertEquals(colour, ((TextView) view(R.id.logo)).getCurrentTextColor());
    }

    @Test
    public void loadsAndCachesTheDashboard() throws Exception {
        start(dashboard());

        assertEquals("9876543210", posted.get(0).get("username").getAsString());
        assertEquals("active-token-1", posted.get(0).get("token").getAsString());
        // The subdomain comes from the app's string resource, not from preferences.
        assertEquals(app.getString(R.string.subdomain), posted.get(0).get("subdomain").getAsString());
        assertEquals("1500", text(R.id.points));
        assertEquals("Ravi Patil", text(R.id.names));
        assertEquals("9876543210", text(R.id.numbers));
        assertEquals("Results are declared every evening at 9 PM", text(R.id.mtext));
        assertEquals(View.VISIBLE, view(R.id.mtext).getVisibility());
        // The answer's version is not newer than the installed one, so the update panel stays
        // hidden.
        assertEquals(View.GONE, view(R.id.updatediv).getVisibility());

        RecyclerView games = view(R.id.recycler_view);
        assertEquals(2, games.getAdapter().getItemCount());
        // Both rows are laid out, so child 1 is the second game.
        assertEquals("MILAN DAY", ((TextView) games.getChildAt(1).findViewById(R.id.game_name)).getText().toString());
        assertEquals("***-**-***", ((TextView) games.getChildAt(1).findViewById(R.id.game_result)).getText().toString());
        // Two slider entries in the answer give the slider two page views.
        assertEquals(2, ((SliderView) view(R.id.slider)).getChildCount());

        // Pairs of preference key and expected value; each key doubles as the assert message, so a
        // failure names its key.
        String[][] cached = {{"name", "Ravi Patil"}, {"usercall", "9876543210"}, {"upi", "newmumbaied@upi"},
                {"wallet", "1500"}, {"MB", "10"}, {"WOPEN", "10:00"}, {"MDA", "50000"}, {"digit55", "10000"},
                {"panna33", "7000"}, {"sangam22", "100000"}, {"star44", "7000"}, {"call2", "9000000003"},
                {"notification2", "Minimum deposit is 100 points"}, {"paymentss1", "New Mumbai ED"}, {"paymentss3", "SBIN0000001"}};
        for (String[] entry : cached) {
            assertEquals(entry[0], entry[1], ShareprefManager.getExamData(entry[0], app));
        }
    }

    @Test
    public void refusedOrFailedLoadOnlyHidesProgress() throws Exception {
        JsonObject refused = new JsonObject();
        refused.addProperty("status", false);
        // Runs twice in one test: first a refusal with only status false, then a dropped
        // connection. Preferences persist between the passes, so the wallet check on the second
        // pass also proves that the first pass cached nothing.
        for (JsonObject dashboard : new JsonObject[] {refused, null}) {
            start(dashboard);
            assertEquals("", text(R.id.points));
            assertNull(((RecyclerView) view(R.id.recycler_view)).getAdapter());
            assertEquals(0, ((SliderView) view(R.id.slider)).getChildCount());
            assertNull(ShareprefManager.getExamData("wallet", app));
            // b2 opens the wallet only after a successful load.
            assertNull(click(R.id.b2));
        }
    }

    @Test
    public void inactiveAccountHidesWalletAndKeepsGatesShut() throws Exception {
        // Two spellings of the status, so both cases must close the gates.
        for (String status : new String[] {"Inactive", "inactive"}) {
            JsonObject dashboard = dashboard();
            dashboard.addProperty("account", status);
            start(dashboard);
            assertEquals(View.GONE, view(R.id.extraa).getVisibility());
            assertEquals(View.GONE, view(R.id.rules).getVisibility());
            assertEquals(View.GONE, view(R.id.points).getVisibility());
            for (int id : new int[] {R.id.b2, R.id.rules, R.id.addmoney, R.id.secadd, R.id.b3}) {
                assertNull(click(id));
            }
            ((RecyclerView) view(R.id.recycler_view)).getChildAt(0).performClick();
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void pullToRefreshReloadsAndEndsSpinner() throws Exception {
        start(dashboard());
        JsonObject later = dashboard();
        later.addProperty("wallet", "2750");
        // An empty notification should hide the banner after the reload.
        later.addProperty("notification", "");
        answer = later.toString();

        SwipeRefreshLayout pull = view(R.id.pullToRefresh);
        // SwipeRefreshLayout exposes no getter for its listener, so reflection reads the library's
        // private field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue(pull.isRefreshing());
        waitFor(() -> !pull.isRefreshing());

        assertEquals(2, posted.size());
        // The refresh posts the same stored login again.
        assertEquals("active-token-1", posted.get(1).get("token").getAsString());
        assertEquals("2750", text(R.id.points));
        assertEquals(View.GONE, view(R.id.mtext).getVisibility());
    }

    @Test
    public void newerServerVersionShowsUpdatePanel() throws Exception {
        JsonObject dashboard = dashboard();
        dashboard.addProperty("versions", "2.0");
        start(dashboard);
        assertEquals(View.VISIBLE, view(R.id.updatediv).getVisibility());
        assertEquals("Current Version is : 1.0", text(R.id.updatetext1));
        assertEquals("New Version is : 2.0", text(R.id.updatetext2));

        // The update button opens a plain VIEW intent at the app link.
        Intent update = click(R.id.updatebutton);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("http://localhost:8089/app", update.getDataString());

        Intent restart = click(R.id.refresh);
        assertOpens(ZENVETECMain_Screen.class, restart);
        // The flags are compared whole, so CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
    }

    @Test
    public void whatsappSupportPrefersConsumerApp() throws Exception {
        start(dashboard());
        Intent business = click(R.id.whatsapp);
        assertEquals("https://api.whatsapp.com/send?phone=+919000000001&text=Hello%2C+I+want+support.%0AMy+Name+is+Ravi+Patil%0A+My+Number+is+9876543210",
                business.getDataString());
        // With the consumer package absent, the intent targets the business package.
        assertEquals("com.whatsapp.w4b", business.getPackage());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once com.whatsapp is installed, the same button switches to it.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        assertEquals("com.whatsapp", click(R.id.whatsapp).getPackage());
    }

    @Test
    public void telegramShareAndNotificationsUseTheAnswer() throws Exception {
        start(dashboard());
        Intent telegram = click(R.id.telegram);
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/newmumbaied", telegram.getDataString());

        // Both share entries wrap a text that names the app and the app link in a chooser.
        for (int id : new int[] {R.id.section13, R.id.section14}) {
            Intent chooser = click(id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(shared, shared.contains(app.getString(R.string.app_name)) && shared.contains("http://localhost:8089/app"));
        }

        Intent notifications = click(R.id.notifications);
        assertOpens(ZENVETECTransferPoint.class, notifications);
        // The answer's two notification maps travel as one serializable list.
        assertEquals(2, ((ArrayList<?>) notifications.getSerializableExtra("list")).size());
    }

    @Test
    public void cardsDrawerAndBottomBarOpenTheirScreens() throws Exception {
        start(dashboard());
        // Pairs of clicked view id and the screen it must open; homes reopens the dashboard
        // itself.
        Object[][] targets = {{R.id.lanu, activity_settings.class}, {R.id.Chat, ZENVETECContactus.class},
                {R.id.section11, ZENVETECContactus.class}, {R.id.starline, ZENVETECStarline.class},
                {R.id.secstar, ZENVETECStarline.class}, {R.id.galidesawar, ZENVETECGaliDesawar.class},
                {R.id.b1, bidd.class}, {R.id.section2, ZENVETECProfile.class}, {R.id.homes, ZENVETECMain_Screen.class},
                {R.id.section9, ZENVETECBank.class}, {R.id.section10, ZENVETECHowPlay.class},
                {R.id.withdraw, ZENVETECWithdrawPoint.class}};
        for (Object[] target : targets) {
            assertOpens((Class<?>) target[1], click((Integer) target[0]));
        }
        Intent winning = click(R.id.section7);
        assertOpens(ZENVETECHistory.class, winning);
        // The history screen is told which list to show through three string extras.
        assertEquals("Winning History", winning.getStringExtra("type"));
        assertEquals("winning", winning.getStringExtra("types"));
        assertEquals("0", winning.getStringExtra("para"));
        Intent bids = click(R.id.section8);
        assertEquals("Bid History", bids.getStringExtra("type"));
        assertEquals("bid", bids.getStringExtra("types"));
        Intent rates = click(R.id.section12);
        assertOpens(ZENVETECGameRates.class, rates);
        assertEquals("0", rates.getStringExtra("games"));
    }

    @Test
    public void activeAccountOpensWalletAddPointsFundAndBids() throws Exception {
        start(dashboard());
        Object[][] targets = {{R.id.b2, ZENVETECWallet.class}, {R.id.rules, ZENVETECWallet.class},
                {R.id.addmoney, ZENVETECAddPoint.class}, {R.id.secadd, ZENVETECAddPoint.class},
                {R.id.b3, activityfund.class}};
        for (Object[] target : targets) {
            assertOpens((Class<?>) target[1], click((Integer) target[0]));
        }
        ((RecyclerView) view(R.id.recycler_view)).getChildAt(0).performClick();
        Intent bid = shadowOf(app).getNextStartedActivity();
        assertOpens(bidd.class, bid);
        // Checked by bit, so other flags may be set as well.
        assertTrue((bid.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void sliderLoadsImagesAndAdvancesEveryThreeSeconds() throws Exception {
        start(dashboard());
        SliderView slider = view(R.id.slider);
        // Waits until Glide has set a drawable on both pages.
        waitFor(() -> ((ImageView) slider.getChildAt(0)).getDrawable() != null && ((ImageView) slider.getChildAt(1)).getDrawable() != null);
        // The total request count minus the posted bodies counts image fetches: one per slide.
        assertEquals(2, server.getRequestCount() - posted.size());

        // Waits for a page change, then checks that the next comes three seconds later.
        View shown = slider.getChildAt(slider.getChildAt(0).getVisibility() == View.VISIBLE ? 0 : 1);
        View hidden = slider.getChildAt(shown == slider.getChildAt(0) ? 1 : 0);
        // Up to 4 s for the first page change, whenever it falls.
        for (int i = 0; i < 40 && shown.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, hidden.getVisibility());
        assertEquals(View.INVISIBLE, shown.getVisibility());
        // Worked timing: 2.9 s after the change the new page still shows; at 3.0 s the pages swap
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, hidden.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.INVISIBLE, hidden.getVisibility());
    }

    @Test
    public void logoutClearsLoginAndOpensLoginOnClearedTask() throws Exception {
        start(dashboard());
        // A non-empty status makes it visible whether logout clears it.
        ShareprefManager.setExamData("ACCOUNTSTATUS", "1", app);
        Intent login = click(R.id.section15);
        assertOpens(ZENVETECLogin.class, login);
        // Exactly CLEAR_TASK and NEW_TASK, so back cannot return to the dashboard.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        for (String key : new String[] {"TOKEN", "USERNAME", "ACCOUNTSTATUS"}) {
            // Logout writes empty strings rather than removing the keys, so they read "" and not
            // null.
            assertEquals("", ShareprefManager.getExamData(key, app));
        }
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        start(dashboard());
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure You Want To Exit ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only dismisses the dialog; the screen keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the dashboard.
        assertTrue(screen.isFinishing());
    }
}
