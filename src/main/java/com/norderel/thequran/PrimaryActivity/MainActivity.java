/*
 * Shows the app's home screen: a vertical list of 114 rows and six cards that open other screens
 * or hand work off to other apps. onCreate inflates the layout and gives each card a click
 * handler. It then builds three parallel arrays of icon resources, Bengali display names and file
 * names, and passes them to BookAdapter, which the RecyclerView draws. Pressing back does not
 * leave at once: onBackPressed shows a modal dialog whose buttons are handled by ExitAppListener
 * and CancelDialogListener, each given this activity.
 */
package com.norderel.thequran.PrimaryActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.reader.BookAdapter;
import app.ui.reader.CancelDialogListener;
import app.ui.reader.ExitAppListener;

import com.norderel.thequran.R;
import com.norderel.thequran.RulesActivity.Dmca;
import com.norderel.thequran.RulesActivity.Privacy;
import com.norderel.thequran.RulesActivity.Terms;

/**
 * Holds all its state in public fields that stay null until onCreate assigns them, so any code
 * that reads them before the layout is inflated will get null.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Found in onCreate after setContentView; it gets a vertical LinearLayoutManager and the
     * adapter below.
     */
    public RecyclerView recyclerView;
    /**
     * Built once per onCreate from the three local arrays, so the list content is fixed for the
     * life of this activity instance.
     */
    public BookAdapter adapter;

    //navigation cards
    public CardView privacyCard, termsCard, dmcaCard, feedbackCard, starCard, shareCard;

    //exit alert dialog
    public AlertDialog.Builder dialog;


    /**
     * Replaces the default back handling without calling super, so back never closes the activity
     * by itself; what happens next is left to whichever dialog button the user taps.
     */
    @Override
    public void onBackPressed() {

        // A new builder is created on every back press and overwrites the field, so repeated
        // presses each build and show a fresh dialog.
        dialog = new AlertDialog.Builder(this);
        dialog.setMessage("Do You Want To Exit?");
        dialog.setTitle("Exit");
        // Non-cancelable means neither another back press nor a tap outside dismisses the dialog;
        // the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        // Both listeners get this activity as their argument, so any work they do on it is done
        // against this instance.
        dialog.setPositiveButton("Yes", new ExitAppListener(MainActivity.this));
        dialog.setNegativeButton("No", new CancelDialogListener(MainActivity.this));
        // create() turns the builder settings into a dialog; settings changed on the builder after
        // this line would not reach the dialog shown here.
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();

    }


    /**
     * Runs in a fixed order: inflate the layout, look up and wire the six cards, then build the
     * list data and attach the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below; with no layout set, those lookups would
        // return null and the setOnClickListener calls would throw.
        setContentView(R.layout.activity_main);

        // Each ID must exist in activity_main, or the matching field stays null and wiring its
        // listener fails.
        privacyCard = findViewById(R.id.privacyId);
        termsCard = findViewById(R.id.termsId);
        dmcaCard = findViewById(R.id.dmcaId);
        feedbackCard = findViewById(R.id.feedbackId);
        starCard = findViewById(R.id.starId);
        shareCard = findViewById(R.id.shareId);


        // The first three cards share one pattern: show a short toast naming the target, then
        // start an explicit intent for that screen class on top of this one.
        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Privacy", Toast.LENGTH_SHORT).show();

                // An explicit intent names the target class directly, so that activity has to be
                // declared in the manifest or startActivity throws.
                Intent intent = new Intent(MainActivity.this, Privacy.class);
                startActivity(intent);
            }
        });

        termsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Terms", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(MainActivity.this, Terms.class);
                startActivity(intent);
            }
        });

        dmcaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Dmca", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(MainActivity.this, Dmca.class);
                startActivity(intent);
            }
        });
        // Opens an email composer through the system chooser, with the recipient, subject and body
        // already filled in.
        feedbackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/html lets any app that accepts shared HTML content offer
                // itself in the chooser, not only mail clients.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/html");
                // EXTRA_EMAIL takes a String array, even for a single recipient, which is why the
                // address is wrapped in one.
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"emailaddress@emailaddress.com"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                i.putExtra(Intent.EXTRA_TEXT, "I'm email body.");

                Toast.makeText(MainActivity.this, "FeedBack", Toast.LENGTH_SHORT).show();
                // Wrapping the intent in createChooser shows the app picker on every tap rather
                // than using a saved default.
                startActivity(Intent.createChooser(i, "Send Email"));
            }
        });

        // Opens the app's store listing in any app that can view the URL, such as a browser or
        // store app.
        starCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.example.surahreader"));
                // The chooser is built before the check below, but it is only used when the check
                // passes.
                Intent chooser = Intent.createChooser(viewIntent, "Open Website Using...");
                // resolveActivity returns null when no installed app can handle the view intent;
                // skipping startActivity in that case avoids an ActivityNotFoundException.
                if (viewIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(chooser);
                }
                // Shown after the check, so the toast appears whether or not an app was found to
                // open the link.
                Toast.makeText(MainActivity.this, "Apps Review", Toast.LENGTH_SHORT).show();
            }
        });
        // Shares the store link as plain text through the system chooser, so the user can pick any
        // app that accepts shared text.
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.surahreader");
                sendIntent.setType("text/plain");
                // Here the toast comes after startActivity, unlike the first three cards, which
                // toast first.
                startActivity(Intent.createChooser(sendIntent, "Share Now"));
                Toast.makeText(MainActivity.this, "Share", Toast.LENGTH_SHORT).show();
            }
        });


        // Looked up after the cards but before the adapter is created; the adapter and layout
        // manager are attached at the end of this method.
        recyclerView = findViewById(R.id.recyclerViewID);

        // surah icons, display names and file names, matched by index
        int[] image_id = {
                R.drawable.abc1,
                R.drawable.abc2,
                R.drawable.abc3,
                R.drawable.abc4,
                R.drawable.abc5,
                R.drawable.abc6,
                R.drawable.abc7,
                R.drawable.abc8,
                R.drawable.abc9,
                R.drawable.abc10,
                R.drawable.abc11,
                R.drawable.abc12,
                R.drawable.abc13,
                R.drawable.abc14,
                R.drawable.abc15,
                R.drawable.abc16,
                R.drawable.abc17,
                R.drawable.abc18,
                R.drawable.abc19,
                R.drawable.abc20,
                R.drawable.abc21,
                R.drawable.abc22,
                R.drawable.abc23,
                R.drawable.abc24,
                R.drawable.abc25,
                R.drawable.abc26,
                R.drawable.abc27,
                R.drawable.abc28,
                R.drawable.abc29,
                R.drawable.abc30,
                R.drawable.abc31,
                R.drawable.abc32,
                R.drawable.abc33,
                R.drawable.abc34,
                R.drawable.abc35,
                R.drawable.abc36,
                R.drawable.abc37,
                R.drawable.abc38,
                R.drawable.abc39,
                R.drawable.abc40,
                R.drawable.abc41,
                R.drawable.abc42,
                R.drawable.abc43,
                R.drawable.abc44,
                R.drawable.abc45,
                R.drawable.abc46,
                R.drawable.abc47,
                R.drawable.abc48,
                R.drawable.abc49,
                R.drawable.abc50,
                R.drawable.abc51,
                R.drawable.abc52,
                R.drawable.abc53,
                R.drawable.abc54,
                R.drawable.abc55,
                R.drawable.abc56,
                R.drawable.abc57,
                R.drawable.abc58,
                R.drawable.abc59,
                R.drawable.abc60,
                R.drawable.abc61,
                R.drawable.abc62,
                R.drawable.abc63,
                R.drawable.abc64,
                R.drawable.abc65,
                R.drawable.abc66,
                R.drawable.abc67,
                R.drawable.abc68,
                R.drawable.abc69,
                R.drawable.abc70,
                R.drawable.abc71,
                R.drawable.abc72,
                R.drawable.abc73,
                R.drawable.abc74,
                R.drawable.abc75,
                R.drawable.abc76,
                R.drawable.abc77,
                R.drawable.abc78,
                R.drawable.abc79,
                R.drawable.abc80,
                R.drawable.abc81,
                R.drawable.abc82,
                R.drawable.abc83,
                R.drawable.abc84,
                R.drawable.abc85,
                R.drawable.abc86,
                R.drawable.abc87,
                R.drawable.abc88,
                R.drawable.abc89,
                R.drawable.abc90,
                R.drawable.abc91,
                R.drawable.abc92,
                R.drawable.abc93,
                R.drawable.abc94,
                R.drawable.abc95,
                R.drawable.abc96,
                R.drawable.abc97,
                R.drawable.abc98,
                R.drawable.abc99,
                R.drawable.abc100,
                R.drawable.abc101,
                R.drawable.abc102,
                R.drawable.abc103,
                R.drawable.abc104,
                R.drawable.abc105,
                R.drawable.abc106,
                R.drawable.abc107,
                R.drawable.abc108,
                R.drawable.abc109,
                R.drawable.abc110,
                R.drawable.abc111,
                R.drawable.abc112,
                R.drawable.abc113,
                R.drawable.abc114

        };

        // Each of the 114 entries is the row label for the icon at the same index in image_id, so
        // adding or reordering a row means changing all three arrays at the same position.
        String[] name_list = {
                "সূরা আল ফাতিহা",
                "সূরা আল বাক্বারাহ",
                "সূরা আল ইমরান",
                "সূরা আন নিসা",
                "সূরা আল মায়েদাহ",
                "সূরা আল আন-আম",
                "সূরা আল আ’রাফ",
                "সূরা আল-আনফাল",
                "সূরা আত তাওবাহ",
                "সূরা ইউনুস",
                "সূরা হুদ",
                "সূরা ইউসুফ",
                "সূরা রা’দ",
                "সূরা ইব্রাহীম",
                "সূরা হিজর",
                "সূরা নাহল",
                "সূরা বনী ইসরাঈল",
                "সূরা কাহফ",
                "সূরা মারইয়াম",
                "সূরা ত্বোয়া-হা",
                "সূরা আম্বিয়া",
                "সূরা হাজ্জ্ব",
                "সূরা আল মু’মিনূন",
                "সূরা আন-নূর",
                "সূরা আল-ফুরকান",
                "\u09b8\u09c2\u09b0\u09be \u0986\u09b6-\u09b6\u09c7\u09be\u2019\u0986\u09b0\u09be",
                "সূরা নমল",
                "সূরা আল কাসাস",
                "সূরা আল আনকাবুত",
                "সূরা আর-রূম",
                "সূরা লোকমান",
                "সূরা সেজদাহ",
                "সূরা আল আহযাব",
                "সুরা সা’বা",
                "সূরা ফাতির",
                "সূরা ইয়াসীন",
                "সূরা আস-সাফফাত",
                "সূরা ছোয়াদ",
                "সূরা আল-যুমার",
                "সূরা আল-মু’মিন",
                "সূরা হা-মীম সেজদাহ",
                "সূরা আশ-শুরা",
                "সূরা যুখরুফ",
                "সূরা আদ দোখান",
                "সূরা আল জাসিয়া",
                "সূরা আল আহক্বাফ",
                "সুরা মুহাম্মাদ",
                "সূরা আল ফাতহ",
                "সূরা আল হুজরাত",
                "সূরা ক্বাফ",
                "সূরা আয-যারিয়াত",
                "সূরা আত্ব তূর",
                "সূরা আন-নাজম",
                "সূরা আল ক্বামার",
                "সূরা আর রাহমান",
                "সূরা আল ওয়াক্বিয়াহ",
                "সূরা আল হাদীদ",
                "সূরা আল মুজাদালাহ",
                "সূরা আল হাশর",
                "সূরা আল মুমতাহিনা",
                "সূরা আছ-ছফ",
                "সূরা আল জুমুআহ",
                "সূরা মুনাফিকুন",
                "সূরা আত-তাগাবুন",
                "সূরা আত্ব-ত্বালাক্ব",
                "সূরা আত-তাহরীম",
                "সূরা আল মুলক",
                "সূরা আল কলম",
                "সূরা আল হাক্বক্বাহ",
                "সূরা আল মা’আরিজ",
                "সূরা নূহ",
                "সুরা জ্বীন",
                "সূরা মুযযাম্মিল",
                "সূরা আল মুদ্দাসসির",
                "সূরা আল ক্বেয়ামাহ",
                "সূরা আদ-দাহর",
                "সূরা আল মুরসালাত",
                "সূরা আন-নাবা",
                "সূরা আন-নাযিআ’ত",
                "সূরা আ'বাসা",
                "সূরা আত-তাকভীর",
                "সূরা আল ইনফিতার",
                "সুরা মুতাফফিফীন",
                "সূরা আল ইনশিক্বাক্ব",
                "সূরা আল বুরূজ",
                "সূরা আত্ব-তারিক্ব",
                "সূরা আল আ’লা",
                "সূরা আল গাশিয়াহ",
                "সূরা আল ফজর",
                "সূরা আল বালাদ",
                "সূরা আশ-শামস",
                "সূরা আল লাইল",
                "সূরা আদ্ব-দ্বোহা",
                "সূরা আল ইনশিরাহ",
                "সূরা ত্বীন",
                "সূরা আলাক",
                "সূরা কদর",
                "সূরা বাইয়্যিনাহ",
                "সূরা যিলযাল",
                "সূরা আদিয়াত",
                "সূরা কারিয়া",
                "সূরা তাকাসূর",
                "সূরা আছর",
                "সূরা হুমাযাহ",
                "সূরা ফীল",
                "সূরা কোরাইশ",
                "সূরা মাউন",
                "সূরা কাওসার",
                "সূরা কাফিরুন",
                "সূরা নছর",
                "সূরা লাহাব",
                "সূরা এখলাছ",
                "সূরা ফালাক্ব",
                "সূরা নাস"
        };

        // The entries shown follow name_list with spaces turned into underscores and hyphens and
        // apostrophes kept; the escaped apostrophe in one entry is just a plain apostrophe in a
        // Java string. It also holds 114 entries, one per row.
        String[] file_name = {
                "সূরা_আল_ফাতিহা",
                "সূরা_আল_বাক্বারাহ",
                "সূরা_আল_ইমরান",
                "সূরা_আন_নিসা",
                "সূরা_আল_মায়েদাহ",
                "সূরা_আল_আন-আম",
                "সূরা_আল_আ’রাফ",
                "সূরা_আল-আনফাল",
                "সূরা_আত_তাওবাহ",
                "সূরা_ইউনুস",
                "সূরা_হুদ",
                "সূরা_ইউসুফ",
                "সূরা_রা’দ",
                "সূরা_ইব্রাহীম",
                "সূরা_হিজর",
                "সূরা_নাহল",
                "সূরা_বনী_ইসরাঈল",
                "সূরা_কাহফ",
                "সূরা_মারইয়াম",
                "সূরা_ত্বোয়া-হা",
                "সূরা_আম্বিয়া",
                "সূরা_হাজ্জ্ব",
                "সূরা_আল_মু’মিনূন",
                "সূরা_আন-নূর",
                "সূরা_আল-ফুরকান",
                "\u09b8\u09c2\u09b0\u09be_\u0986\u09b6-\u09b6\u09c7\u09be\u2019\u0986\u09b0\u09be",
                "সূরা_নমল",
                "সূরা_আল_কাসাস",
                "সূরা_আল_আনকাবুত",
                "সূরা_আর-রূম",
                "সূরা_লোকমান",
                "সূরা_সেজদাহ",
                "সূরা_আল_আহযাব",
                "সুরা_সা’বা",
                "সূরা_ফাতির",
                "সূরা_ইয়াসীন",
                "সূরা_আস-সাফফাত",
                "সূরা_ছোয়াদ",
                "সূরা_আল-যুমার",
                "সূরা_আল-মু’মিন",
                "সূরা_হা-মীম_সেজদাহ",
                "সূরা_আশ-শুরা",
                "সূরা_যুখরুফ",
                "সূরা_আদ_দোখান",
                "সূরা_আল_জাসিয়া",
                "সূরা_আল_আহক্বাফ",
                "সুরা_মুহাম্মাদ",
                "সূরা_আল_ফাতহ",
                "সূরা_আল_হুজরাত",
                "সূরা_ক্বাফ",
                "সূরা_আয-যারিয়াত",
                "সূরা_আত্ব_তূর",
                "সূরা_আন-নাজম",
                "সূরা_আল_ক্বামার",
                "সূরা_আর_রাহমান",
                "সূরা_আল_ওয়াক্বিয়াহ",
                "সূরা_আল_হাদীদ",
                "সূরা_আল_মুজাদালাহ",
                "সূরা_আল_হাশর",
                "সূরা_আল_মুমতাহিনা",
                "সূরা_আছ-ছফ",
                "সূরা_আল_জুমুআহ",
                "সূরা_মুনাফিকুন",
                "সূরা_আত-তাগাবুন",
                "সূরা_আত্ব-ত্বালাক্ব",
                "সূরা_আত-তাহরীম",
                "সূরা_আল_মুলক",
                "সূরা_আল_কলম",
                "সূরা_আল_হাক্বক্বাহ",
                "সূরা_আল_মা’আরিজ",
                "সূরা_নূহ",
                "সুরা_জ্বীন",
                "সূরা_মুযযাম্মিল",
                "সূরা_আল_মুদ্দাসসির",
                "সূরা_আল_ক্বেয়ামাহ",
                "সূরা_আদ-দাহর",
                "সূরা_আল_মুরসালাত",
                "সূরা_আন-নাবা",
                "সূরা_আন-নাযিআ’ত",
                "সূরা_আ\'বাসা",
                "সূরা_আত-তাকভীর",
                "সূরা_আল_ইনফিতার",
                "সুরা_মুতাফফিফীন",
                "সূরা_আল_ইনশিক্বাক্ব",
                "সূরা_আল_বুরূজ",
                "সূরা_আত্ব-তারিক্ব",
                "সূরা_আল_আ’লা",
                "সূরা_আল_গাশিয়াহ",
                "সূরা_আল_ফজর",
                "সূরা_আল_বালাদ",
                "সূরা_আশ-শামস",
                "সূরা_আল_লাইল",
                "সূরা_আদ্ব-দ্বোহা",
                "সূরা_আল_ইনশিরাহ",
                "সূরা_ত্বীন",
                "সূরা_আলাক",
                "সূরা_কদর",
                "সূরা_বাইয়্যিনাহ",
                "সূরা_যিলযাল",
                "সূরা_আদিয়াত",
                "সূরা_কারিয়া",
                "সূরা_তাকাসূর",
                "সূরা_আছর",
                "সূরা_হুমাযাহ",
                "সূরা_ফীল",
                "সূরা_কোরাইশ",
                "সূরা_মাউন",
                "সূরা_কাওসার",
                "সূরা_কাফিরুন",
                "সূরা_নছর",
                "সূরা_লাহাব",
                "সূরা_এখলাছ",
                "সূরা_ফালাক্ব",
                "সূরা_নাস"
        };

        // Receives the three arrays directly along with this activity as context; it is the one
        // place where icons, names and file names are joined into rows.
        adapter = new BookAdapter(MainActivity.this, image_id, name_list, file_name);
        // VERTICAL with reverseLayout false puts index 0 of the arrays at the top and index 113 at
        // the bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list fills in only once the adapter is attached; until then the RecyclerView draws
        // no rows.
        recyclerView.setAdapter(adapter);

    }
}
