/*
 * Exchange screen where the user spends stored points. onCreate shows the saved point balance,
 * binds two single-column grids to exchangeList and noExchangeList, and requests page 1 of up to
 * 10 exchange entries for the stored user. The lists, grids, adapters, preferences and context are
 * static, so the static loaders and the dialog can reach them after onCreate has run.
 * showConvertDialog asks the user to confirm opening an item for a coin amount and passes the
 * item's url to the confirm listener; likeItem posts an exchange for an item id. saveTouPingState
 * reads allExchanges and stores a 0 or 1 flag under "touping".
 */
package com.cn.ixvatro.video7;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.ExchangeAdapter;
import com.cn.ixvatro.video7.adapter.NoExchangeAdapter;
import com.cn.ixvatro.video7.gson.Exchange;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ExchangActivity extends BaseActivity {
	RelativeLayout headLayout;
	static MyGridView exchangeGrid;
	static MyGridView noExchangeGrid;
	static ExchangeAdapter exchangeAdapter;
	static NoExchangeAdapter noExchangeAdapter;
	static RelativeLayout exchangeLayout;
	static RelativeLayout noExchangeLayout;
	TextView pointsView;
	/**
	 * allExchanges is read by saveTouPingState; exchangeList and noExchangeList back the two
	 * grids' adapters.
	 */
	static List<Exchange> allExchanges = new ArrayList<Exchange>();
	static List<Exchange> exchangeList = new ArrayList<Exchange>();
	static List<Exchange> noExchangeList = new ArrayList<Exchange>();
	static String userId = "";
	static SharedPreferences prefs;
	static Context appContext;
	static AlertDialog convertDialog = null;

	/**
	 * Only id 1 builds a dialog. It cannot be closed by back or an outside touch, and it is kept
	 * in a static field that each call replaces. Its cancel and confirm buttons get their own
	 * listeners, and the confirm listener carries url.
	 */
	public static void showConvertDialog(Context context, int id, String url, String name, String amount) {
		if (id == 1) {
			LayoutInflater inflate = LayoutInflater.from(context);
			RelativeLayout view = (RelativeLayout) inflate.inflate(R.layout.layout_convert, null);
			convertDialog = new AlertDialog.Builder(context).create();
			convertDialog.setCancelable(false);
			convertDialog.show();
			convertDialog.getWindow().setContentView(view);

			RelativeLayout releativeRecancel = (RelativeLayout) convertDialog.findViewById(R.id.releativerecancel);
			TextView updateTitleText = (TextView) convertDialog.findViewById(R.id.textview);
			TextView updateText = (TextView) convertDialog.findViewById(R.id.updatetextviews);
			updateTitleText.setText(name);
			// The message is built from name and amount: name "VIP" and amount "100" give
			// "开通VIP需要100金币,确定开通".
			updateText.setText("开通" + name + "需要" + amount + "金币,确定开通");
			RelativeLayout relativeReconfirm = (RelativeLayout) convertDialog.findViewById(R.id.releativereconfirm);

			releativeRecancel.setOnClickListener(new ExchangDismissListener());

			relativeReconfirm.setOnClickListener(new ExchangItemClickListener(url));

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_exchange);
		appContext = ExchangActivity.this;
		// New lists on every create, so entries from an earlier visit are not shown; the adapters
		// below are bound to these new instances.
		allExchanges = new ArrayList<Exchange>();
		exchangeList = new ArrayList<Exchange>();
		noExchangeList = new ArrayList<Exchange>();
		headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
		exchangeGrid = (MyGridView) findViewById(R.id.rlv_gridview);
		noExchangeGrid = (MyGridView) findViewById(R.id.rlv_nogridview);
		exchangeLayout = (RelativeLayout) findViewById(R.id.rl_exchange);
		pointsView = (TextView) findViewById(R.id.exchangenum);
		noExchangeLayout = (RelativeLayout) findViewById(R.id.rl_noexchange);
		prefs = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		// Both the balance and the user id fall back to "0" when nothing is stored.
		String points = prefs.getString("usernousepoints", "0");
		userId = prefs.getString("userid", "0");
		pointsView.setText(points);
		noExchangeGrid.setNumColumns(1);
		exchangeGrid.setNumColumns(1);
		exchangeAdapter = new ExchangeAdapter(ExchangActivity.this, exchangeList);
		exchangeGrid.setAdapter(exchangeAdapter);
		noExchangeAdapter = new NoExchangeAdapter(ExchangActivity.this, noExchangeList);
		noExchangeGrid.setAdapter(noExchangeAdapter);
		loadExchanges(1, 10, userId);
		headLayout.setOnClickListener(new FinishClickListener2(ExchangActivity.this));
	}

	public static void loadExchanges(int tag, int number, String uid) {
		// Page, limit and uid go into the URL string itself: tag 1, number 10 and uid "7" add
		// "?page=1&limit=10&uid=7" after the base URL. The parameters below are added to the
		// request on top of that.
		String url = ApiUrls.getConvertListUrl + "?page=" + tag + "&limit=" + number + "&uid=" + uid;
		Log.i("dianzan", url + "url");
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("username", "abc");
		params.addQueryStringParameter("password", "123");
		x.http().get(params, new ExchangeDataCallback());

	}

	/**
	 * Posts uid, the static userId set in onCreate, and cid to the add-convert endpoint; the reply
	 * goes to ExchangeListCallback.
	 */
	public static void likeItem(String cid) {
		String url = ApiUrls.addConvertUrl;
		Log.i("dianzan", userId + "url" + cid);
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("uid", userId);
		params.addQueryStringParameter("cid", cid);
		x.http().post(params, new ExchangeListCallback());

	}

	/**
	 * Scans allExchanges for a task name containing "投屏". The first such task with is_has_task "1"
	 * writes touping 1 and ends the loop, while each item before it writes 0. So the final value
	 * is 1 if any item matches and 0 if none does, and an empty list writes nothing. Task names
	 * and is_has_task values must not be null.
	 */
	static void saveTouPingState() {
		for (int i = 0; i < allExchanges.size(); i++) {
			if (allExchanges.get(i).getTask_name().indexOf("投屏") != -1) {
				if (allExchanges.get(i).getIs_has_task().equals("1")) {
					prefs.edit().putInt("touping", 1).commit();
					Log.e("touping", "1");
					break;

				}
			}
			prefs.edit().putInt("touping", 0).commit();
			Log.e("touping", "0");
		}

	}

}
