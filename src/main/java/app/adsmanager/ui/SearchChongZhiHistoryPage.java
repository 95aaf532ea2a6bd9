/*
 * Shows the records from AccountApi.getRechargeHistory as a list. onCreate sets the layout, wires
 * the back and refresh buttons and loads the list once. loadChongZhiHistory turns each record into
 * a map of three labelled strings and binds them with a SimpleAdapter.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import app.ads.config.AccountRecord;
import app.ads.util.AccountApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchChongZhiHistoryPage extends Activity
{
    /**
     * Builds a new adapter on every call, so reloading replaces the rows rather than adding to
     * them. setContentView must have run first so that R.id.list exists.
     */
    final void loadChongZhiHistory()
    {
        List<AccountRecord> rechargeHistory = AccountApi.getRechargeHistory(this);
        ListView listView = (ListView) findViewById(R.id.list);
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (AccountRecord rechargeRecord : rechargeHistory)
        {
            Map<String, String> dataItem = new HashMap<String, String>();
            // The keys must match the from-array given to SimpleAdapter below; each key fills the
            // view whose id sits at the same index.
            dataItem.put("date", "日期：" + rechargeRecord.getDate());
            dataItem.put("type", "状态：" + rechargeRecord.getStatus());
            dataItem.put("money", "金额：" + rechargeRecord.getMoney() + " (元)");
            data.add(dataItem);
        }
        listView.setAdapter(new SimpleAdapter(this, data, R.layout.chong_zhi_history_list_item, new String[] {"date", "type", "money" }, new int[] { R.id.date, R.id.type, R.id.money }));
        // Example: with 3 records the title is the searchChongZhiHistory string followed by "
        // (3条记录)"; an empty history gives " (0条记录)" and no rows.
        setTitle(getString(R.string.searchChongZhiHistory) + " (" + rechargeHistory.size() + "条记录)");
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.search_chong_zhi_history_list);
        ((Button) findViewById(R.id.buttonGoback)).setOnClickListener(new RechargeHistoryBackListener(this));
        ((Button) findViewById(R.id.buttonFresh)).setOnClickListener(new RechargeHistoryRefreshListener(this));
        // Runs after both buttons are wired, so the list is filled as soon as the page opens.
        loadChongZhiHistory();
    }
}
