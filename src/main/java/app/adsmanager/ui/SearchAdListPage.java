/*
 * Ad list screen. loadAdList fetches the ads through AdApi, turns each into a four-key map shown
 * by a SimpleAdapter with the ad_list_item layout, and puts the count in the title. onCreate wires
 * the back, add and refresh buttons, loads once, then posts an AdListRefresher on a Handler. The
 * static refreshPending flag is cleared after each load.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.AdApi;
import app.ads.config.AdConfig;

public class SearchAdListPage extends Activity {
	/**
	 * Static, so every instance shares it and other classes can reach it; loadAdList and onCreate
	 * both reset it to false.
	 */
	public static boolean refreshPending = false;

	/**
	 * Kept after loading. Row positions match its indexes because items are added in its order.
	 */
	List<AdConfig> adList;

	final void loadAdList() {
		adList = AdApi.getAds(this);
		ListView lv = (ListView) findViewById(R.id.list);
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		// Assumes getAds returns a non-null list. A null list throws here.
		for (AdConfig adc : adList) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("type", "广告商：" + adc.getPlatformName());
			item.put("name", "名称：" + adc.getName());
			item.put("id1", adc.getIdLabel());
			item.put("id2", adc.getPasswordLabel());
			data.add(item);
		}

		// The from keys pair by position with the to view ids, so "type" fills R.id.type, "name"
		// fills R.id.name, and so on.
		ListAdapter adapter = new SimpleAdapter(this, data, R.layout.ad_list_item, new String[] { "type", "name",
				"id1", "id2" }, new int[] { R.id.type, R.id.name, R.id.id1, R.id.id2 });
		lv.setAdapter(adapter);
		// Set again on each load, replacing the previous listener.
		lv.setOnItemClickListener(new AdItemClickListener(this));
		
		// With three ads the title becomes the searchAdList string followed by " (3个广告)".
		setTitle(getString(R.string.searchAdList) + " (" + adList.size() + "个广告)");
		
		refreshPending = false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_ad_list);

		Button backBtn = (Button) findViewById(R.id.buttonGoback);
		backBtn.setOnClickListener(new SearchAdListBackListener(this));

		Button addBtn = (Button) findViewById(R.id.buttonAdd);
		addBtn.setOnClickListener(new SearchAdAddClickListener(this));

		Button refreshBtn = (Button) findViewById(R.id.buttonFresh);
		refreshBtn.setOnClickListener(new SearchAdRefreshClickListener(this));

		refreshPending = false;
		loadAdList();
		// A Handler created here is bound to the main thread's looper. The refresher gets this
		// page and the same handler, and first runs about one millisecond later.
		Handler handler = new Handler();
		handler.postDelayed(new AdListRefresher(this,handler), 1l);
	}
}
