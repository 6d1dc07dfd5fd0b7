/*
 * Edit screen for cached videos. It builds a list of finished and in-progress downloads from the
 * P2P manager, lets the user tick items or toggle select-all, and deletes the ticked ones after a
 * confirm dialog. The list, adapter, list view, layouts and context are static so that the static
 * deleteSelected can rebuild the list and adapter and switch between the centre layout and the
 * bottom bar. onCreate must run before deleteSelected, since that method uses the views and
 * context onCreate stores. Deleting drops each download from the P2P manager, removes a matching
 * local file, and writes the remaining list to one of two preference stores chosen by
 * MyCachingPageActivity2's flags.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.MyCachedListViewAdapter;
import com.cn.ixvatro.video7.gson.DownloadInfo;
import com.cn.ixvatro.video7.mycaching.ListDataSave;
import com.cn.ixvatro.video7.mycaching.MovieBean;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditCacheActivity extends Activity implements View.OnClickListener {
	TextView editBackView;
	TextView deleteView;
	public static NewRefreshListview listView;

	RelativeLayout imageHeadLayout;
	public static MyCachedListViewAdapter cachedAdapter;
	public static TextView selectAllText;
	public static List<MovieBean> cachedMovies = new ArrayList<MovieBean>();
	static Context appContext;
	public static boolean selectAllFlag = false;
	public static boolean selectAllState = false;
	public static ListDataSave dataSaver;
	AlertDialog deleteDialog = null;
	static List<MovieBean> remainingList;
	static RelativeLayout centerLayout;
	static RelativeLayout bottomLayout;

	/**
	 * Shows the label that undoes the current state: "取消全选" when all are selected, "全选" otherwise.
	 * onClick reads this text back to decide which way to toggle.
	 */
	public static void updateSelectAllText(boolean isAllSelect) {
		if (isAllSelect) {
			selectAllText.setText("取消全选");
		} else {
			selectAllText.setText("全选");
		}
	}

	/**
	 * Completed downloads are added first with isfinish true, then in-progress ones with isfinish
	 * false, so finished items come before unfinished ones.
	 */
	private void loadMovies() {
		DownloadInfo downloadInfo = P2PManager.getInstance().getDownloadInfo();
		// A new list, so a list handed over by a caching page is left as it was.
		cachedMovies = new ArrayList<MovieBean>();
		// With no download info the list stays empty, and onCreate then shows the centre layout.
		if (downloadInfo == null)
			return;
		List<P2PVideo> localVideoList = downloadInfo.getCompleteList();
		for (P2PVideo v : localVideoList) {
			MovieBean movie = new MovieBean();
			movie.setId(v.getId());
			movie.setName(v.getName());
			movie.setPath(v.getPath());
			movie.setPic(v.getPic());
			movie.setUrl(v.getUrl());
			movie.setIsfinish(true);
			cachedMovies.add(movie);
		}
		localVideoList = downloadInfo.getDownloadList();
		for (P2PVideo v : localVideoList) {
			MovieBean movie = new MovieBean();
			movie.setId(v.getId());
			movie.setName(v.getName());
			movie.setPath(v.getPath());
			movie.setPic(v.getPic());
			movie.setUrl(v.getUrl());
			movie.setIsfinish(false);
			cachedMovies.add(movie);
		}

	}

	/**
	 * Handles the header, back, select-all and delete buttons, and also the cancel and confirm
	 * buttons of the delete dialog, whose listeners are set to this activity.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.editrl_image_head:
			finish();
			break;
		case R.id.all_tv: {
			selectAllFlag = true;
			// The button's own text holds the toggle state: when it reads "全选", every item is
			// ticked and the text flips; otherwise every tick is cleared. selectAllFlag is set in
			// both cases.
			if (selectAllText.getText().toString().equalsIgnoreCase("全选")) {
				selectAllState = true;
				selectAllText.setText("取消全选");
				for (int i = 0; i < cachedMovies.size(); i++) {
					cachedMovies.get(i).setCheak(true);
				}
			} else {
				selectAllState = false;
				selectAllText.setText("全选");
				for (int i = 0; i < cachedMovies.size(); i++) {
					cachedMovies.get(i).setCheak(false);
				}
			}
			cachedAdapter.notifyDataSetChanged();
			break;
		}

		// Counts ticked items first; with none ticked, a toast is shown and the dialog is never
		// opened.
		case R.id.del_tv: {
			int countN = 0;
			for (int i = 0; i < cachedMovies.size(); i++) {
				if (cachedMovies.get(i).isCheak()) {
					countN++;
				}
			}
			if (countN == 0) {
				Toast.makeText(this, "暂未选中需要删除的视频", Toast.LENGTH_SHORT).show();
				break;
			}
			showDeleteDialog(EditCacheActivity.this, 1);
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
		// Deletes before dismissing; deleteDialog was set by showDeleteDialog before its buttons
		// could be clicked.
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
		// Reset on every entry because the static flag outlives earlier visits.
		selectAllState = false;
		listView = (NewRefreshListview) findViewById(R.id.editrlv_lv_listview);
		editBackView = (TextView) findViewById(R.id.edit_ivs);
		deleteView = (TextView) findViewById(R.id.del_tv);
		selectAllText = (TextView) findViewById(R.id.all_tv);
		centerLayout = (RelativeLayout) findViewById(R.id.rl_center);
		bottomLayout = (RelativeLayout) findViewById(R.id.rl_buttom);
		imageHeadLayout = (RelativeLayout) findViewById(R.id.editrl_image_head);
		imageHeadLayout.setOnClickListener(this);
		centerLayout = (RelativeLayout) findViewById(R.id.rl_center);
		bottomLayout = (RelativeLayout) findViewById(R.id.rl_buttom);
		editBackView.setOnClickListener(this);
		selectAllText.setOnClickListener(this);
		deleteView.setOnClickListener(this);
		imageHeadLayout.setOnClickListener(this);
		appContext = this;

		loadMovies();
		// An empty list shows the centre layout and hides the bottom bar; a non-empty one does the
		// reverse.
		if (cachedMovies == null || cachedMovies.size() == 0) {
			centerLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
		} else {
			centerLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
		}
		cachedAdapter = new MyCachedListViewAdapter(EditCacheActivity.this, cachedMovies, true);
		listView.setAdapter(cachedAdapter);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears every tick on leaving, since cachedMovies is static and outlives this activity.
		for (int i = 0; i < cachedMovies.size(); i++) {
			cachedMovies.get(i).setCheak(false);
		}
	}

	/**
	 * Only id 1 builds a dialog; other ids do nothing. The dialog is not cancelable, so back and
	 * outside touches do not close it; it closes only when onClick dismisses it from its cancel or
	 * confirm button.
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
	 * Splits cachedMovies into ticked items, which are deleted, and unticked ones, which become
	 * the new list. It then updates the layouts, saves the list and binds a new adapter.
	 */
	public static void deleteSelected() {
		remainingList = new ArrayList<MovieBean>();
		for (int i = 0; i < cachedMovies.size(); i++) {
			if (cachedMovies.get(i).isCheak()) {
				String title = cachedMovies.get(i).getName();
				String url = cachedMovies.get(i).getUrl();
				String id = cachedMovies.get(i).getId();
				// The local file is rebuilt from the URL and the title. A URL ending in
				// "/clip.mp4" with title "Film" gives folder "<external storage>/DUtil/" and
				// extension ".mp4", so the file is "<external storage>/DUtil/Film.mp4". A last
				// segment with no dot gives no extension.
				String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
				String localPath = Environment.getExternalStorageDirectory() + "/DUtil/" + fileName;
				String folder = localPath.substring(0, localPath.lastIndexOf("/") + 1);
				int dotIndex = localPath.lastIndexOf(".");
				String extension = dotIndex > localPath.lastIndexOf("/") ? localPath.substring(dotIndex, localPath.length()) : "";
				Log.i("isalljson", folder + title + extension);
				File file = new File(folder + title + extension);
				// The download is dropped from the P2P manager whether or not the local file
				// exists.
				P2PManager.getInstance().deleteDownload(url, id);
				if (file.exists()) {
					file.delete();
				}
			} else {
				// Unticked items keep their original order in the new list.
				remainingList.add(cachedMovies.get(i));

			}
		}
		Log.i("isall", remainingList.size() + "del");
		cachedMovies = remainingList;
		if (cachedMovies == null || cachedMovies.size() == 0) {
			centerLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
		} else {
			centerLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
		}
		Log.i("isall", cachedMovies.size() + "del");
		// The target store depends on MyCachingPageActivity2. When both isCompleteTab and
		// isEditing are set, the list goes to "movieinfo" under key "mycaching"; in any other case
		// it goes to "movieinfoed" under "mycached".
		if (MyCachingPageActivity2.isCompleteTab && MyCachingPageActivity2.isEditing) {
			dataSaver = new ListDataSave(appContext, "movieinfo");
			dataSaver.setDataList("mycaching", cachedMovies);// 保存数据
		} else {
			dataSaver = new ListDataSave(appContext, "movieinfoed");
			dataSaver.setDataList("mycached", cachedMovies);// 保存数据
		}
		// A new adapter is built on the new list, because cachedAdapter was bound to the list that
		// was just replaced.
		cachedAdapter = new MyCachedListViewAdapter(appContext, cachedMovies, true);
		listView.setAdapter(cachedAdapter);
		cachedAdapter.notifyDataSetChanged();
	}

}
