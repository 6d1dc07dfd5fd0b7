/*
 * A bar of seven day markers, each a circle image with a day label, that shows how many days are
 * signed in. Only the (Context, AttributeSet) constructor inflates bar_signin and binds the views
 * into the circles and dayTexts arrays, which setsigndays needs. setsigndays marks days 1 through
 * n by calling updateSignState once for each day.
 */
package com.cn.ixvatro.video7.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

public class Signinbar extends LinearLayout{

	private ImageView circle1;
	private ImageView circle2;
	private ImageView circle3;
	private ImageView circle4;
	private ImageView circle5;
	private ImageView circle6;
	private ImageView circle7;

	private TextView dayText1;
	private TextView dayText2;
	private TextView dayText3;
	private TextView dayText4;
	private TextView dayText5;
	private TextView dayText6;
	private TextView dayText7;
	/**
	 * Indexes 0 to 6 hold days 1 to 7.
	 */
	private ImageView[] circles;
	private TextView[] dayTexts;

	public Signinbar(Context context) {
		super(context);
	}

	public Signinbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot true, the layout's views become children of this bar and the bar
		// itself is returned, so bindViews searches its own children.
		View root = inflater.inflate(R.layout.bar_signin, this,true);
		bindViews(root);
	}

	public Signinbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	@SuppressLint("NewApi")
	public Signinbar(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

	}
	private	void bindViews(View view){
		circle1 =(ImageView) view.findViewById(R.id.iv_yaun1);
		circle2 =(ImageView) view.findViewById(R.id.iv_yaun2);
		circle3 =(ImageView) view.findViewById(R.id.iv_yaun3);
		circle4 =(ImageView) view.findViewById(R.id.iv_yaun4);
		circle5 =(ImageView) view.findViewById(R.id.iv_yaun5);
		circle6 =(ImageView) view.findViewById(R.id.iv_yaun6);
		circle7 =(ImageView) view.findViewById(R.id.iv_yaun7);
		dayText1=(TextView) view.findViewById(R.id.tv_tian1);
		dayText2=(TextView) view.findViewById(R.id.tv_tian2);
		dayText3=(TextView) view.findViewById(R.id.tv_tian3);
		dayText4=(TextView) view.findViewById(R.id.tv_tian4);
		dayText5=(TextView) view.findViewById(R.id.tv_tian5);
		dayText6=(TextView) view.findViewById(R.id.tv_tian6);
		dayText7=(TextView) view.findViewById(R.id.tv_tian7);
		circles=new ImageView[]{circle1,circle2,circle3,circle4,circle5,circle6,circle7};
		dayTexts= new TextView[]{dayText1,dayText2,dayText3,dayText4,dayText5,dayText6,dayText7};
	}
	public void setsigndays(int days){
		// The cases fall through with no break, so days 3 runs updateSignState(3), then (2), then
		// (1); values below 1 or above 7 reach default and change nothing.
		switch (days) {
		case 7:
			updateSignState(7);
		case 6:
			updateSignState(6);
		case 5:
			updateSignState(5);
		case 4:
			updateSignState(4);
		case 3:
			updateSignState(3);
		case 2:
			updateSignState(2);
		case 1:
			updateSignState(1);
		default:
			break;
		}
	}
	private void updateSignState(int days) {
		// Day 1 gets icon_yuandian, while any later day gets icon_task2 and also resets circle 0
		// to icon_yuandian. After setsigndays(3), circles 1 and 2 show icon_task2, circle 0 shows
		// icon_yuandian, and labels 0 to 2 turn black.
		if (days == 1) {
			circles[days - 1].setImageResource(R.drawable.icon_yuandian);
		} else {
			circles[0].setImageResource(R.drawable.icon_yuandian);
			circles[days - 1].setImageResource(R.drawable.icon_task2);
		}
		dayTexts[days - 1].setTextColor(getResources().getColor(R.color.black));
	}
}
