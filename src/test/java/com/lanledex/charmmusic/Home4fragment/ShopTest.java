/*
 * Exercises the shop tab end to end against a local backend started for each test and stopped
 * after it. Each test opens the main activity, switches to the fourth tab and keeps that
 * fragment's root view, so every lookup below searches the shop's own views. One test follows a
 * listed item to its detail page and then switches to the book type. The other taps a book's buy
 * button twice, once with no store app and once after registering one with the package manager,
 * and checks which link each tap opens.
 */
package com.lanledex.charmmusic.Home4fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanledex.charmmusic.AppStartTest;
import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Guanggao_H5Activity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop tab: items by type and their page, buying in the store app. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private Backend backend;
    private MainActivity main;
    private View shop;

    /**
     * The order matters: the tab click only schedules the fragment, so settle() must run before
     * getView(), or shop would be null.
     */
    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        main = AppStartTest.launch();
        main.findViewById(R.id.button_4).performClick();
        AppStartTest.settle();
        shop = main.fragment4.getView();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Assumes the view at id is a TextView; any other view type fails with ClassCastException
     * rather than a failed assertion.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void itemsOfEachTypeOpenTheirPage() throws Exception {
        RecyclerView records = shop.findViewById(R.id.huayun_RecyclerView);
        // The backend serves exactly one item of the first type, so position 0 is the only row.
        assertEquals(1, records.getAdapter().getItemCount());
        // The list row and the detail page use different yen characters, and each assertion
        // matches its own screen exactly.
        assertEquals("￥128.00", text(records.findViewHolderForAdapterPosition(0).itemView, R.id.price_TextView));
        AppStartTest.tap(records, 0, R.id.LinearLayout_TIAO);
        // getNextStartedActivity removes the intent it returns, so each tap must be read exactly
        // once, in order.
        Intent detail = shadowOf(main).getNextStartedActivity();
        Guanggao_H5Activity page = Robolectric.buildActivity(Guanggao_H5Activity.class, detail).setup().get();
        assertEquals("¥128.00", ((TextView) page.findViewById(R.id.guanggao_jiage)).getText().toString());
        // The detail page loads its HTML from the backend's base URL, so the expected address
        // follows whatever port the backend started on.
        assertEquals(backend.url() + "/page/hm1.html",
                shadowOf((WebView) page.findViewById(R.id.guanggao_WebView)).getLastLoadedUrl());
        // The book tab loads its list asynchronously; settle() lets the request and the adapter
        // update finish before the row is read.
        shop.findViewById(R.id.Haomaihuayun_TextView1).performClick();
        AppStartTest.settle();
        RecyclerView books = shop.findViewById(R.id.huayun1_RecyclerView);
        assertEquals("京剧艺术讲义", text(books.findViewHolderForAdapterPosition(0).itemView, R.id.biaoti_TextView));
    }

    @Test
    public void buyingOpensTheStoreAppOrElseItsMarketPage() throws Exception {
        shop.findViewById(R.id.Haomaihuayun_TextView1).performClick();
        AppStartTest.settle();
        RecyclerView books = shop.findViewById(R.id.huayun1_RecyclerView);
        AppStartTest.tap(books, 0, R.id.tiaozhuang_button);
        // With no store package installed, the tap falls back to that package's market details
        // link.
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.jingdong.app.mall", market.getDataString());
        // A bare PackageInfo with matching applicationInfo is enough for the shadow package
        // manager to report the store as installed.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.jingdong.app.mall";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(main.getPackageManager()).installPackage(store);
        AppStartTest.tap(books, 0, R.id.tiaozhuang_button);
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        // With the store installed, the same tap opens its deep link instead; %22 is the
        // URL-encoded double quote, so the item id is carried inside encoded JSON.
        assertTrue(buy.getDataString().startsWith("openapp.jdmobile://virtual?params="));
        assertTrue(buy.getDataString().contains("%22skuId%22:%22100002%22"));
    }
}
