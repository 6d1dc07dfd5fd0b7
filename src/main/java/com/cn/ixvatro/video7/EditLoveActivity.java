/*
 * Edit screen for the user's loved videos, using the same edit-history layout. It shows the static
 * lovedMovies list, lets the user tick items or toggle select-all, and after a confirm dialog
 * sends the ticked video ids to the server for removal. The list is not loaded here: onCreate
 * shows whatever lovedMovies already holds and switches between the centre layout and the bottom
 * bar. The user id is read from the userinfo preferences in onCreate and kept static, because the
 * static deleteSelected sends it with the request.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.MyLoveListViewAdapter;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class EditLoveActivity extends Activity implements View.OnClickListener {
	TextView editBackView;
	TextView deleteView;
	public static NewRefreshListview listView;
	RelativeLayout imageHeadLayout;
	public static MyLoveListViewAdapter lovedAdapter;
	public static TextView selectAllText;
	public static List<MyLoveMovieInfo> lovedMovies = new ArrayList<MyLoveMovieInfo>();

	static Context appContext;
	public static boolean selectAllFlag = false;
	public static boolean selectAllState = false;
	static String userId;
	AlertDialog deleteDialog = null;
	static List<MyLoveMovieInfo> remainingList;
	static RelativeLayout centerLayout;
	static RelativeLayout bottomLayout;

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.editrl_image_head:
			finish();
			break;
		case R.id.all_tv: {
			selectAllFlag = true;
			// The button text holds the toggle state: "全选" ticks every item and flips the text to
			// "取消全选"; any other text clears every tick.
			if (selectAllText.getText().toString().equalsIgnoreCase("全选")) {
				selectAllState = true;
				selectAllText.setText("取消全选");
				for (int i = 0; i < lovedMovies.size(); i++) {
					lovedMovies.get(i).setCheak(true);
				}
			} else {
				selectAllState = false;
				selectAllText.setText("全选");
				for (int i = 0; i < lovedMovies.size(); i++) {
					lovedMovies.get(i).setCheak(false);
				}
			}
			lovedAdapter.notifyDataSetChanged();
			break;
		}

		// With no ticked item, only a toast appears, and no dialog or request follows.
		case R.id.del_tv: {
			int countN = 0;
			for (int i = 0; i < lovedMovies.size(); i++) {
				if (lovedMovies.get(i).isCheak()) {
					countN++;
				}
			}
			if (countN == 0) {
				Toast.makeText(this, "暂未选中需要删除的视频", Toast.LENGTH_SHORT).show();
				break;
			}
			showDeleteDialog(EditLoveActivity.this, 1);
			break;
		}
		case R.id.edit_ivs: {
			finish();
			break;
		}
		case R.id.releativerecancel: {
			deleteDialog.dismiss();
			break;
		}
		// deleteSelected only starts the request, so the dialog closes right away without waiting
		// for the reply.
		case R.id.releativereconfirm: {
			deleteSelected();
			deleteDialog.dismiss();
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_edithistory);
		listView = (NewRefreshListview) findViewById(R.id.editrlv_lv_listview);
		editBackView = (TextView) findViewById(R.id.edit_ivs);
		deleteView = (TextView) findViewById(R.id.del_tv);
		selectAllText = (TextView) findViewById(R.id.all_tv);
		centerLayout = (RelativeLayout) findViewById(R.id.rl_center);
		bottomLayout = (RelativeLayout) findViewById(R.id.rl_buttom);
		imageHeadLayout = (RelativeLayout) findViewById(R.id.editrl_image_head);
		imageHeadLayout.setOnClickListener(this);
		editBackView.setOnClickListener(this);
		appContext = this;
		SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		// Falls back to "0" when no user id is stored.
		userId = pref.getString("userid", "0");

		// Decided from the list as it stands on entry; deleteSelected does not redo this check.
		if (lovedMovies == null || lovedMovies.size() == 0) {
			centerLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
		} else {
			centerLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
		}
		lovedAdapter = new MyLoveListViewAdapter(this, lovedMovies, true);
		listView.setAdapter(lovedAdapter);
		selectAllText.setOnClickListener(this);
		deleteView.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears every tick on leaving, since lovedMovies is static and outlives this activity.
		for (int i = 0; i < lovedMovies.size(); i++) {
			lovedMovies.get(i).setCheak(false);
		}
	}

	/**
	 * Only id 1 builds the non-cancelable dialog, and its cancel and confirm buttons report back
	 * to onClick.
	 */
	public void showDeleteDialog(Context context, int id) {
		if (id == 1) {

			LayoutInflater inflate = LayoutInflater.from(this);
			RelativeLayout view = (RelativeLayout) inflate.inflate(R.layout.layout_deldialog, null);
			deleteDialog = new AlertDialog.Builder(context).create();
			deleteDialog.setCancelable(false);
			deleteDialog.show();
			deleteDialog.getWindow().setContentView(view);

			RelativeLayout relativeRecancel = (RelativeLayout) deleteDialog.findViewById(R.id.releativerecancel);
			RelativeLayout relativeReconfirm = (RelativeLayout) deleteDialog.findViewById(R.id.releativereconfirm);
			relativeRecancel.setOnClickListener(this);
			relativeReconfirm.setOnClickListener(this);
		}
	}

	/**
	 * Builds a comma-joined id string where each id is followed by a comma, so ticked vids 5 and 9
	 * give "5,9,". Unticked items become the new lovedMovies before any request is made, so the
	 * local list shrinks whatever the server replies. With no ticked item the method returns
	 * without a request. Otherwise a GET carries uid and vid as query parameters, and its reply
	 * goes to DeleteLoveCallback.
	 */
	public static void deleteSelected() {
		String url = ApiUrls.delLoveVodUrl;
		remainingList = new ArrayList<MyLoveMovieInfo>();
		String ids = "";
		for (int i = 0; i < lovedMovies.size(); i++) {
			if (lovedMovies.get(i).isCheak()) {
				ids = ids + lovedMovies.get(i).getVid() + (",");

			} else {
				remainingList.add(lovedMovies.get(i));

			}
		}
		lovedMovies = remainingList;
		Log.i("json", "delHisInfo" + url + "vid:" + ids);
		if (ids.length() == 0)
			return;
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("uid", userId);
		params.addQueryStringParameter("vid", ids);
		x.http().get(params, new DeleteLoveCallback());
	}

}
