/*
 * Parses an animation-list style XML resource on a worker thread into Frame objects that hold each
 * item's raw image bytes and its duration. It then posts the list to the main looper for the
 * callback. If parsing or reading fails, the error is printed and the frames gathered so far are
 * still delivered, which may be an empty list.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class FrameLoader implements Runnable {
    final Context context;
    final int resId;
    final FrameAnimator.FrameLoadCallback callback;

    FrameLoader(Context context, int resId, FrameAnimator.FrameLoadCallback callback) {
        this.context = context;
        this.resId = resId;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList arrayList = new ArrayList();
        XmlResourceParser xmlResourceParser = this.context.getResources().getXml(this.resId);

        try {
            int eventType = xmlResourceParser.getEventType();

            // Only START_TAG events are read; every other event is skipped.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                    default:
                        break;
                    case XmlPullParser.START_TAG:
                        if (xmlResourceParser.getName().equals("item")) {
                            // An item without a drawable attribute is still added to the list,
                            // with null data.
                            byte[] data = null;
                            // An item without a duration attribute plays for 1000 ms.
                            int duration = 1000;

                            for (int i = 0; i < xmlResourceParser.getAttributeCount(); ++i) {
                                if (xmlResourceParser.getAttributeName(i).equals("drawable")) {
                                    // the attribute value is "@<id>", skip the leading '@'
                                    int drawResId = Integer.parseInt(xmlResourceParser.getAttributeValue(i).substring(1));
                                    // The whole raw resource is read into memory now, while bitmap
                                    // decoding waits until the frame is about to be shown, so only
                                    // compressed bytes are kept for every frame.
                                    data = org.apache.commons.io.IOUtils.toByteArray(this.context.getResources().openRawResource(drawResId));
                                } else if (xmlResourceParser.getAttributeName(i).equals("duration")) {
                                    duration = xmlResourceParser.getAttributeIntValue(i, 1000);
                                }
                            }

                            FrameAnimator.Frame frame = new FrameAnimator.Frame();
                            frame.data = data;
                            frame.duration = duration;
                            arrayList.add(frame);
                        }
                }

                eventType = xmlResourceParser.next();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        // The handler is built on the main looper explicitly, because this code runs on a plain
        // Thread that has no looper of its own.
        Handler handler = new Handler(this.context.getMainLooper());
        handler.post(new FramesPostRunnable(this, arrayList));
    }

}
