/*
 * Runs the app's home screen: onCreate wires the navigation handlers that need no server data,
 * then calls loadDashboard. loadDashboard sends the stored username and token to the Dashboard
 * endpoint. On a successful reply it fills the header, game list, notice ticker and slider, shows
 * or hides the money features by account state, wires the reply-dependent buttons and copies many
 * reply fields into ShareprefManager. Pull-to-refresh runs loadDashboard again, so it looks up its
 * views and replaces their listeners on every call. accountStatus and whatsppvalue stay null until
 * the first successful reply, so the handlers wired earlier that test them do nothing until then.
 */
package com.zenvetec.newmumbaied;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvetec.newmumbaied.ZENVETECAdapter.Referal;
import com.zenvetec.newmumbaied.ZENVETECAdapter.SliderAdapter;
import com.zenvetec.newmumbaied.api.RetrofitClient;
import com.zenvetec.newmumbaied.api.api;
import com.zenvetec.newmumbaied.model.Basic_SendData;
import com.zenvetec.newmumbaied.model.DashboardResponse;
import com.zenvetec.newmumbaied.storage.ShareprefManager;
import com.smarteist.autoimageslider.SliderView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home dashboard. The click handlers are wired in onCreate, and loadDashboard() loads the account
 * data from the server, refreshes the views and caches the response fields in ShareprefManager for
 * other screens.
 */
public class ZENVETECMain_Screen extends BaseActivity {
    String whatsppvalue = null;
    String callvalue = null;

    private ValueAnimator rgbAnimator;
    /**
     * Kept across loadDashboard calls so each call can detach the toggle added by the previous
     * one; it is null on the first call.
     */
    private ActionBarDrawerToggle drawerToggle;

    // "0" when the account is active, "1" when it is inactive
    String accountStatus = null;

    LinearLayout home,profile,report;
    TextView home_t,profile_t,report_t;
    ImageView home_i,profile_i,report_i;
    /**
     * A field rather than a local so the network callbacks in loadDashboard can stop its spinner
     * after either outcome.
     */
    SwipeRefreshLayout pullToRefresh;

    /**
     * Replaces the default back action with a confirmation. Yes finishes this screen, and No only
     * closes the dialog. setCancelable(false) means a back press or a tap outside cannot dismiss
     * the dialog without an answer.
     */
    @Override
    public void onBackPressed(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are You Sure You Want To Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Sets the layout, starts the label color animation, wires the listeners that do not depend on
     * the reply and starts the first load last. The reply-dependent listeners are wired later,
     * inside loadDashboard's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        TextView text1 = findViewById(R.id.addMoneyText);
        TextView text2 = findViewById(R.id.withdrawText);
        TextView text3 = findViewById(R.id.whatsapptext);
        TextView text4 = findViewById(R.id.galiText);
        TextView text5 = findViewById(R.id.logo);

        // Starts the endless color animation on the five labels. It is kept in rgbAnimator so that
        // onDestroy can cancel it.
        startButtonRGB(text1, text2, text3, text4, text5);

        pullToRefresh = findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture has already turned the spinner on. It stays on until one of
                // loadDashboard's callbacks sets refreshing to false.
                pullToRefresh.setRefreshing(true);
                loadDashboard();
            }
        });

        // Notification posting is a runtime permission only from API 33, so older devices skip the
        // prompt. It is requested only while not yet granted, with request code 1.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(ZENVETECMain_Screen.this,new String[]{
                        Manifest.permission.POST_NOTIFICATIONS
                },1);
            }
        }

        CardView cv = findViewById(R.id.starline);
        LinearLayout ll = findViewById(R.id.secstar);

        CardView cv1 = findViewById(R.id.galidesawar);
        CardView cv2 = findViewById(R.id.whatsapp);

        cv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Inert until a dashboard load has set the support number.
                if (whatsppvalue == null) {
                    return;
                }

                try {

                    // Reads name and usercall from ShareprefManager. loadDashboard writes both
                    // keys in the same successful reply that sets whatsppvalue, and that reply is
                    // handled on the main thread, so both are written by the time a tap gets past
                    // the null check above.
                    String message = "Hello, I want support.\nMy Name is " + ShareprefManager.getExamData("name",ZENVETECMain_Screen.this) + "\n My Number is " +
                            ShareprefManager.getExamData("usercall",ZENVETECMain_Screen.this);

                    // URLEncoder produces form encoding, so spaces become + and each newline
                    // becomes %0A. For example, a stored whatsapp value of 9000000000 gives
                    // phone=+919000000000. UTF-8 is always supported, so the catch below exists
                    // only because the exception is checked.
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + "+91"+ whatsppvalue + "&text=" + URLEncoder.encode(message, "UTF-8"));

                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);

                    PackageManager pm = getPackageManager();
                    // Uses the consumer package when it is installed; otherwise the intent is
                    // pinned to the business package com.whatsapp.w4b.
                    if (isAppInstalled("com.whatsapp", pm)) {
                        sendIntent.setPackage("com.whatsapp");
                        startActivity(sendIntent);
                    } else {
                        sendIntent.setPackage("com.whatsapp.w4b");
                        startActivity(sendIntent);
                    }
                } catch (UnsupportedEncodingException exception) {
                    exception.printStackTrace();
                }

            }
        });

        LinearLayout settings = findViewById(R.id.lanu);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,activity_settings.class);
                startActivity(i);
            }
        });

        RelativeLayout chat = findViewById(R.id.Chat);
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECContactus.class);
                startActivity(i);
            }
        });

        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECStarline.class);
                startActivity(i);
            }
        });

        // A second touch target that opens the same screen as the starline card above.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECStarline.class);
                startActivity(i);
            }
        });

        cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECGaliDesawar.class);
                startActivity(i);
            }
        });

        LinearLayout ll1 = findViewById(R.id.section2);
        RelativeLayout bidTab = findViewById(R.id.b1);

        bidTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,bidd.class);
                startActivity(i);
            }
        });

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECProfile.class);
                startActivity(i);
            }
        });

        LinearLayout ll2 = findViewById(R.id.section7);
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same history screen as section8. Only the type and types extras
                // differ, winning here and bid there, while para is "0" in both.
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECHistory.class);
                i.putExtra("type","Winning History");
                i.putExtra("types","winning");
                i.putExtra("para","0");
                startActivity(i);
            }
        });

        RelativeLayout walletTab = findViewById(R.id.b2);
        walletTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The comparison is written as "0".equals(accountStatus) because accountStatus is
                // null before the first reply, and equals(null) returns false. The wallet
                // therefore opens only after a reply has marked the account active.
                if("0".equals(accountStatus))
                {
                    Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECWallet.class);
                    startActivity(i);
                }

            }
        });

        LinearLayout ll3 = findViewById(R.id.section8);
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECHistory.class);
                i.putExtra("type","Bid History");
                i.putExtra("types","bid");
                i.putExtra("para","0");
                startActivity(i);
            }
        });

        // Starts this same activity again with no intent flags. Whether this adds a new instance,
        // which would then run its own onCreate and load, depends on the declared launch mode.
        RelativeLayout homeTab = findViewById(R.id.homes);
        homeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECMain_Screen.class);
                startActivity(i);
            }
        });


        LinearLayout ll4 = findViewById(R.id.section9);
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECBank.class);
                startActivity(i);
            }
        });

        LinearLayout ll5 = findViewById(R.id.section10);
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECHowPlay.class);
                startActivity(i);
            }
        });

        LinearLayout ll6 = findViewById(R.id.section12);
        ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECGameRates.class);
                i.putExtra("games","0");
                startActivity(i);

            }
        });

        LinearLayout ll7 = findViewById(R.id.section11);
        ll7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECContactus.class);
                startActivity(i);
            }
        });

        LinearLayout ll8 = findViewById(R.id.section15);
        ll8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs out by setting TOKEN, USERNAME and ACCOUNTSTATUS to empty strings rather
                // than removing them, so later reads of these keys return empty strings.
                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECLogin.class);
                ShareprefManager.setExamData("TOKEN","",ZENVETECMain_Screen.this);
                ShareprefManager.setExamData("USERNAME","",ZENVETECMain_Screen.this);
                ShareprefManager.setExamData("ACCOUNTSTATUS","",ZENVETECMain_Screen.this);
                // CLEAR_TASK together with NEW_TASK finishes every activity in the current task,
                // this one included, so pressing back on the login screen cannot return here.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Called last so every listener above exists before the reply can arrive. Retrofit
        // delivers the reply on the main thread in any case.
        loadDashboard();

    }

    /**
     * Called from onCreate and again from each pull-to-refresh. Each call looks up its views,
     * installs a new layout manager, action bar and drawer toggle, sends one Dashboard request and
     * wires the bidrates handler synchronously. All view updates from server data happen in the
     * callback, which may arrive after several refreshes have been queued.
     */
    private void loadDashboard()
    {
        SliderView sliderView = findViewById(R.id.slider);
        // Read fresh on every call, so a change to the stored login takes effect on the next
        // refresh.
        String token = ShareprefManager.getExamData("TOKEN",this);
        String username = ShareprefManager.getExamData("USERNAME",this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A new vertical layout manager is set on each call and replaces the one from the previous
        // call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ImageView bidrates = findViewById(R.id.rules);
        CardView addmoney = findViewById(R.id.addmoney);
        LinearLayout secadd = findViewById(R.id.secadd);
        RelativeLayout progress = findViewById(R.id.progress);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle of an earlier run is removed first, so the drawer keeps only one.
        drawer.removeDrawerListener(drawerToggle);
        drawerToggle = new ActionBarDrawerToggle(ZENVETECMain_Screen.this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.themedark));
        // syncState sets the toggle icon to match whether the drawer is open or closed at this
        // moment.
        drawerToggle.syncState();

        api apiService = RetrofitClient.getRetrofit().create(api.class);
        TextView name = findViewById(R.id.names);
        TextView numbers = findViewById(R.id.numbers);

        // The request carries the stored username and token and the app's subdomain string
        // resource.
        Call<DashboardResponse> call = apiService.Dashboard(new Basic_SendData(username, token, getString(R.string.subdomain),""));

        // enqueue returns at once. Retrofit runs the call off the main thread and delivers
        // onResponse or onFailure on it, so the view updates below need no thread switch.
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                // Only a parsed body whose status flag is true updates the screen. A null body,
                // which is what an HTTP error gives, or a status of false only hides the progress
                // overlay. In those cases the earlier content, accountStatus and whatsppvalue stay
                // as they were.
                if (response.body() != null && response.body().isStatus()) {

                        LinearLayout extraa = findViewById(R.id.extraa);
                        TextView wallet = findViewById(R.id.points);
                        String acc = response.body().getAccount();
                        // Captured now so the share handlers wired below use this reply's website
                        // when they run later.
                        String website = response.body().getWebsite();

                        RelativeLayout notifications = findViewById(R.id.notifications);
                        notifications.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECTransferPoint.class);
                                // The listener keeps this response and calls getNotifications only
                                // when tapped, passing the result as the list extra.
                                i.putExtra("list", response.body().getNotifications());
                                startActivity(i);
                            }
                        });

                        // Only the exact strings Inactive and inactive count as inactive. Any
                        // other value, for example INACTIVE or Active, shows the extra section,
                        // the rates icon and the balance, and sets accountStatus to "0", which the
                        // wallet, add-money and fund handlers test.
                        if (acc.equals("Inactive") || acc.equals("inactive")) {
                            extraa.setVisibility(View.GONE);
                            bidrates.setVisibility(View.GONE);
                            wallet.setVisibility(View.GONE);
                            accountStatus = "1";
                        } else {
                            extraa.setVisibility(View.VISIBLE);
                            bidrates.setVisibility(View.VISIBLE);
                            wallet.setVisibility(View.VISIBLE);
                            accountStatus = "0";
                        }

                        wallet.setText(response.body().getWallet());
                        // Concatenating with "" turns a null name into the text null instead of
                        // passing null to setText.
                        name.setText(""+response.body().getName());
                        // Shows the username that was sent in the request, not a field from the
                        // reply.
                        numbers.setText(""+username);

                        TextView mtext = findViewById(R.id.mtext);
                        // A TextView scrolls a marquee only while selected, so this starts the
                        // ticker scrolling when the layout enables marquee ellipsizing.
                        mtext.setSelected(true);

                        // A null or empty notice hides the ticker; otherwise the ticker text is
                        // replaced with the new notice.
                        if (TextUtils.isEmpty(response.body().getNotification())) {
                            mtext.setVisibility(View.GONE);
                        } else {
                            mtext.setText(response.body().getNotification());
                        }

                        // A new adapter is built from this reply's game list and the accountStatus
                        // set just above, so the list sees the status from the same reply.
                        Referal homeListAdapter = new Referal(getBaseContext(), response.body().getGame(), accountStatus);
                        recyclerView.setAdapter(homeListAdapter);
                        homeListAdapter.notifyDataSetChanged();
                        // Tells the RecyclerView that the list's own size does not change with its
                        // adapter contents, so it can skip re-measuring itself.
                        recyclerView.setHasFixedSize(true);

                        // Setting whatsppvalue here enables the support card; a null whatsapp
                        // field in the reply keeps the card inert.
                        whatsppvalue = response.body().getWhatsapp();
                        callvalue = response.body().getCall();

                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        // Add-money is wired only after a successful reply, so a tap before one
                        // does nothing. accountStatus is set a few lines above, so calling equals
                        // on it here cannot be called on null. secadd below opens the same screen
                        // under the same check.
                        addmoney.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(accountStatus.equals("0"))
                                {
                                    Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECAddPoint.class);
                                    startActivity(i);
                                }

                            }
                        });
                        secadd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(accountStatus.equals("0"))
                                {
                                    Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECAddPoint.class);
                                    startActivity(i);
                                }

                            }
                        });

                        // Unlike add-money and fund, withdraw opens without testing accountStatus.
                        CardView withdraw = findViewById(R.id.withdraw);
                        withdraw.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(ZENVETECMain_Screen.this,ZENVETECWithdrawPoint.class);
                                startActivity(i);
                            }
                        });

                        CardView telegram = findViewById(R.id.telegram);

                        // Opens the link from this reply's getUrll with ACTION_VIEW and lets the
                        // system choose the app that handles it.
                        telegram.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new
                                        Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrll()));
                                startActivity(intent);
                            }
                        });

                        // Compares the installed versionName with the server's version string as
                        // plain text, so 1.2 and 1.2.0 count as different and show the update
                        // panel. A null or empty server value skips the check. Looking up this
                        // app's own package is not expected to fail; the catch is there because
                        // NameNotFoundException is checked.
                        try {
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            String version = pInfo.versionName;

                            if (!TextUtils.isEmpty(response.body().getVersions())) {

                                if (!response.body().getVersions().equals(version)) {

                                    RelativeLayout updd = findViewById(R.id.updatediv);
                                    TextView text1 = findViewById(R.id.updatetext1);
                                    TextView text2 = findViewById(R.id.updatetext2);
                                    TextView button = findViewById(R.id.updatebutton);
                                    TextView refresh = findViewById(R.id.refresh);

                                    // The panel is only ever made visible in this method. Once a
                                    // mismatch has shown it, a later matching reply does not hide
                                    // it.
                                    updd.setVisibility(View.VISIBLE);
                                    text1.setText("Current Version is : " + version);
                                    text2.setText("New Version is : " + response.body().getVersions());

                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new
                                                    Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getWebsite()));
                                            startActivity(intent);
                                        }
                                    });

                                    refresh.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // Restarts with a copy of the launching intent.
                                            // CLEAR_TOP removes any activities above an existing
                                            // instance in the task, and under the standard launch
                                            // mode that instance is also recreated, which runs
                                            // onCreate and the load again.
                                            Intent i = new Intent(getIntent());
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(i);

                                        }
                                    });

                                }

                            }

                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        LinearLayout ll9 = findViewById(R.id.section13);
                        ll9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My application name");
                                    // For example, a website value of W gives a newline, the
                                    // invite sentence with the app name, a blank line, W and two
                                    // more newlines. section14 below builds the same text.
                                    String shareMessage = "\nShare " + getString(R.string.app_name) + " With your Friends and family to Get Register Bonus" + "\n\n";
                                    shareMessage = shareMessage +  website + "\n\n";
                                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                                } catch (Exception e) {
                                }
                            }
                        });

                        // Like add-money, the fund screen opens only while accountStatus is "0".
                        RelativeLayout fundTab = findViewById(R.id.b3);
                        fundTab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(accountStatus.equals("0"))
                                {
                                    Intent i = new Intent(ZENVETECMain_Screen.this,activityfund.class);
                                    startActivity(i);
                                }
                            }
                        });

                        // Shares the same message through the same chooser as section13.
                        LinearLayout ll10 = findViewById(R.id.section14);

                        ll10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My application name");
                                    String shareMessage = "\nShare " + getString(R.string.app_name) + " With your Friends and family to Get Register Bonus" + "\n\n";
                                    shareMessage = shareMessage +  website + "\n\n";
                                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                                } catch (Exception e) {
                                }

                            }
                        });
                        
            // Every field is stored as it arrives, null included, under a fixed key. name and
            // usercall are the keys that the support card's message reads.
            ShareprefManager.setExamData("usercall",response.body().getUsercall(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("upi",response.body().getPaytm(),ZENVETECMain_Screen.this);
            // Each getData().get(0) and getPayment().get(0) reads only the first element, so only
            // one entry of each list is cached, and the reply must carry at least one element in
            // each list.
            ShareprefManager.setExamData("MB",response.body().getData().get(0).getMbt(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("MAB",response.body().getData().get(0).getMabt(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("WOPEN",response.body().getData().get(0).getWot(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("WCLOSE",response.body().getData().get(0).getWct(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("MW",response.body().getData().get(0).getMw(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("MAW",response.body().getData().get(0).getMaw(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("wallet",response.body().getWallet(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("MD",response.body().getData().get(0).getMd(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("MDA",response.body().getData().get(0).getMad(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("MT",response.body().getData().get(0).getMt(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("MAT",response.body().getData().get(0).getMat(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit1",response.body().getDigit1(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit2",response.body().getDigit2(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit11",response.body().getDigit11(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit22",response.body().getDigit22(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("panna1",response.body().getPanna1(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("panna11",response.body().getPanna11(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("panna2",response.body().getPanna2(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("panna22",response.body().getPanna22(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("panna3",response.body().getPanna3(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("panna33",response.body().getPanna33(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("sangam1",response.body().getSangam1(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("sangam2",response.body().getSangam2(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("sangam11",response.body().getSangam11(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("sangam22",response.body().getSangam22(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit3",response.body().getDigit3(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit4",response.body().getDigit4(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit5",response.body().getDigit5(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit33",response.body().getDigit33(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit44",response.body().getDigit44(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("digit55",response.body().getDigit55(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star1",response.body().getStar1(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star11",response.body().getStar11(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star2",response.body().getStar2(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star22",response.body().getStar22(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star3",response.body().getStar3(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star33",response.body().getStar33(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star4",response.body().getStar4(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("star44",response.body().getStar44(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("htp",response.body().getHtp(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("notification1",response.body().getNotification1(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("notification2",response.body().getNotification2(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("extra1",response.body().getExtra1(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("extra2",response.body().getExtra2(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("call2",response.body().getCall2(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("call",response.body().getCall(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("email",response.body().getEmail(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("whatsapp",response.body().getWhatsapp(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("name",response.body().getName(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("useremail",response.body().getUseremail(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("paymentss1",response.body().getPayment().get(0).getAhn(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("payupi", response.body().getPayment().get(0).getUpi(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("paymentss2",response.body().getPayment().get(0).getAn(),ZENVETECMain_Screen.this);
            ShareprefManager.setExamData("paymentss3",response.body().getPayment().get(0).getIfsc(),ZENVETECMain_Screen.this);

                        // A new slider adapter is built on every reply. It cycles left to right
                        // automatically and advances every 3 seconds.
                        SliderAdapter adapter = new SliderAdapter(ZENVETECMain_Screen.this, response.body().getSlider());
                        sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setScrollTimeInSec(3);
                        sliderView.setAutoCycle(true);
                        sliderView.startAutoCycle();

                        // The overlay is hidden here, in the unsuccessful branch and in onFailure,
                        // so every outcome clears it.
                        progress.setVisibility(View.GONE);

                    } else {
                        progress.setVisibility(View.GONE);
                    }
                // Runs after success and after an unsuccessful body alike, ending the
                // pull-to-refresh spinner.
                pullToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // A network or parsing error only ends both loading indicators. The previous
                // content and state stay, and no message is shown.
                progress.setVisibility(View.GONE);
                pullToRefresh.setRefreshing(false);
            }
        });

        // Wired outside the callback, so it exists before the response arrives. It stays inert
        // until accountStatus becomes "0".
        bidrates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if("0".equals(accountStatus))
                {
                    Intent i = new Intent(ZENVETECMain_Screen.this, ZENVETECWallet.class);
                    startActivity(i);
                }

            }
        });
    }

    /**
     * Reports whether a package is installed by requesting its info and treating
     * NameNotFoundException as absent. The info that is returned is discarded.
     */
    private boolean isAppInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Cycles the text color of the given views through eight colors, blending each into the next,
     * and repeats until the screen is destroyed. Null views are skipped, so a missing layout id
     * leaves the rest animating.
     */
    private void startButtonRGB(final TextView... views) {
        // With eight colors, each color leads for 1000 ms of the 8000 ms cycle before it has fully
        // blended into the next.
        final int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN, Color.YELLOW, Color.parseColor("#FF5722"), Color.parseColor("#9C27B0")};
        rgbAnimator = ValueAnimator.ofFloat(0f, 1f);
        rgbAnimator.setDuration(8000);
        rgbAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rgbAnimator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            // Worked example: at progress 0.3 the scaled value is 2.4, so colorIndex is 2 (BLUE),
            // the next color is index 3 (MAGENTA) and the blend fraction is 0.4.
            int colorIndex = (int) (progress * colors.length);
            int currentColorIndex = colorIndex % colors.length;
            int nextColorIndex = (currentColorIndex + 1) % colors.length;
            // At progress 1.0 colorIndex is 8, which wraps to index 0 (RED) with a fraction of 0.
            // That equals the color at progress 0, so the restart of each repeat shows no jump.
            float colorTransitionProgress = (progress * colors.length) - colorIndex;
            int interpolatedColor = (int) new ArgbEvaluator().evaluate(colorTransitionProgress, colors[currentColorIndex], colors[nextColorIndex]);

            // Every label gets the same color on each frame.
            for (TextView view : views) {
                if (view != null) view.setTextColor(interpolatedColor);
            }
        });
        rgbAnimator.start();
    }

    @Override
    protected void onDestroy() {
        // The endless animator would otherwise keep running and hold this screen and its views.
        rgbAnimator.cancel();
        super.onDestroy();
    }
}
