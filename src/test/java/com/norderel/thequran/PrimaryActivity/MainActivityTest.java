/*
 * Robolectric tests of MainActivity as started from the package's launch intent. The @Before
 * method builds and resumes the activity and idles the main looper. Each test therefore sees the
 * action bar, six cards and the 114-row list already laid out. Tests click cards and rows, then
 * read the next started intent, the latest toast or the latest dialog from Robolectric's shadows.
 * For page screens they build the started activity and check the URL its WebView loaded and the
 * shipped asset's text.
 */
package com.norderel.thequran.PrimaryActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.ui.reader.BookAdapter;

import com.norderel.thequran.R;
import com.norderel.thequran.RulesActivity.Dmca;
import com.norderel.thequran.RulesActivity.Privacy;
import com.norderel.thequran.RulesActivity.Terms;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The rate and share cards are both expected to use this store link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.surahreader";
    private MainActivity activity;

    @Before
    public void start() {
        // Starting from the package manager's launch intent mirrors how the launcher starts the
        // app and hands that intent to the activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norderel.thequran");
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Idling runs posted work, such as the RecyclerView's first layout, before any test reads
        // views.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Scrolls so the row gets bound and idles so layout runs; without the scroll a far row like
     * 113 has no holder and this would return null.
     */
    private BookAdapter.BookViewHolder row(int position) {
        activity.recyclerView.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return (BookAdapter.BookViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the whole stream as UTF-8 and closes it through try-with-resources, so the non-Latin
     * row titles compare correctly against page text.
     */
    private static String text(InputStream in) throws Exception {
        try (InputStream page = in) {
            return new String(page.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void launchShowsActionBarCardsAndSurahsInOrder() {
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Surah Reader", activity.getSupportActionBar().getTitle());
        // Cards and their expected first-child labels pair by index.
        CardView[] cards = {activity.privacyCard, activity.termsCard, activity.dmcaCard,
                activity.feedbackCard, activity.starCard, activity.shareCard};
        String[] words = {"Privacy", "Terms", "DMCA", "Feedback", "Rate", "Share"};
        for (int i = 0; i < cards.length; i++) {
            assertTrue(cards[i].isShown());
            assertEquals(words[i], ((TextView) cards[i].getChildAt(0)).getText().toString());
        }
        // Rows 0 and 113 check that titles and images abc1 to abc114 run in order from the first
        // row to the last.
        assertEquals(114, activity.adapter.getItemCount());
        BookAdapter.BookViewHolder first = row(0);
        assertEquals("সূরা আল ফাতিহা", first.title.getText().toString());
        assertEquals(R.drawable.abc1, shadowOf(first.image.getDrawable()).getCreatedFromResId());
        BookAdapter.BookViewHolder last = row(113);
        assertEquals("সূরা নাস", last.title.getText().toString());
        assertEquals(R.drawable.abc114, shadowOf(last.image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowOpensItsShippedPage() throws Exception {
        // Clicking row 1's layout should start FullWebView with a file extra, and that screen,
        // built from the intent, loads the matching html asset.
        row(1).layout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullWebView.class.getName(), intent.getComponent().getClassName());
        assertEquals("সূরা_আল_বাক্বারাহ", intent.getStringExtra("file"));
        FullWebView page = Robolectric.buildActivity(FullWebView.class, intent).setup().get();
        assertEquals("file:///android_asset/সূরা_আল_বাক্বারাহ.html", shadowOf(page.webView).getLastLoadedUrl());
        // Every row's page is shipped and titled as its row.
        for (int i = 0; i < activity.adapter.files.length; i++) {
            assertTrue(text(activity.getAssets().open(activity.adapter.files[i] + ".html"))
                    .contains(activity.adapter.titles[i]));
        }
    }

    @Test
    public void ruleCardsToastAndOpenTheirPages() throws Exception {
        CardView[] cards = {activity.privacyCard, activity.termsCard, activity.dmcaCard};
        // The toast texts differ in case from the card labels ("Dmca" against "DMCA"), so they are
        // listed separately.
        String[] toasts = {"Privacy", "Terms", "Dmca"};
        Class<?>[] screens = {Privacy.class, Terms.class, Dmca.class};
        String[] pages = {"privacy.html", "terms.html", "dmca.html"};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            // Each rule screen is expected to place its WebView as the content view's first child.
            WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(web).getLastLoadedUrl());
            assertTrue(text(screen.getAssets().open(pages[i])).contains("<h1>"));
        }
    }

    /**
     * Takes the next started intent, checks that it is a chooser with the given title, and returns
     * the intent it wraps.
     */
    private Intent chosen(String title) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void feedbackCardOffersAnEmail() {
        activity.feedbackCard.performClick();
        Intent email = chosen("Send Email");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("text/html", email.getType());
        assertArrayEquals(new String[]{"emailaddress@emailaddress.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Subject", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I'm email body.", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("FeedBack", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateCardOpensTheStoreOnlyWhenSomethingCan() {
        // With nothing able to handle the store view intent, the click starts no activity but
        // still shows the toast.
        activity.starCard.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Apps Review", ShadowToast.getTextOfLatestToast());

        // Registering a default resolver for exactly that view intent gives the package manager a
        // handler, so the second click should start the chooser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        browser.isDefault = true;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        // Resetting means the toast check after the second click cannot pass on the first click's
        // toast.
        ShadowToast.reset();
        activity.starCard.performClick();
        Intent view = chosen("Open Website Using...");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(STORE), view.getData());
        assertEquals("Apps Review", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareCardSharesTheStoreLink() {
        activity.shareCard.performClick();
        Intent send = chosen("Share Now");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
    }

    private AlertDialog pressBack() {
        // Back should not finish at once but should show an AlertDialog.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeExiting() {
        AlertDialog dialog = pressBack();
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Do You Want To Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Back on the dialog itself leaves it showing, so only its buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        // The negative button should cancel the dialog, firing the cancel listener, and leave the
        // activity running; idling lets the dismissal run first.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A new back press shows the dialog again, and its positive button should finish the
        // activity.
        pressBack().getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
