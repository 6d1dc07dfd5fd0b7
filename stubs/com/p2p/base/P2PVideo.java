/*
 * Stand-in for the P2P engine's P2PVideo (not served by any registry): one video the engine plays or
 * downloads, with its task id, address, local file and progress.
 */
package com.p2p.base;

import android.os.Parcel;
import android.os.Parcelable;

public class P2PVideo implements Parcelable {
    private final String url;
    private final String path;
    private final String imageUrl;
    private final String videoId;
    private int tid;
    private long downloadedSize;
    private long totalSize;

    public P2PVideo(String url, String path, String imageUrl, String videoId) {
        this.url = url;
        this.path = path;
        this.imageUrl = imageUrl;
        this.videoId = videoId;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadUrl() {
        return url;
    }

    public String getMovieUrl() {
        return url;
    }

    public String getVideoUri() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPic() {
        return imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getMovieId() {
        return videoId;
    }

    /**
     * What the player opens: the address the engine serves the video at.
     */
    public String getAssetId() {
        return url;
    }

    public String getId() {
        return videoId;
    }

    /**
     * The name of the video's file.
     */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getTitle() {
        return getName();
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setProgress(long downloadedSize, long totalSize) {
        this.downloadedSize = downloadedSize;
        this.totalSize = totalSize;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof P2PVideo && ((P2PVideo) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(path);
        out.writeString(imageUrl);
        out.writeString(videoId);
        out.writeInt(tid);
        out.writeLong(downloadedSize);
        out.writeLong(totalSize);
    }

    public static final Creator<P2PVideo> CREATOR = new Creator<P2PVideo>() {
        @Override
        public P2PVideo createFromParcel(Parcel in) {
            P2PVideo video = new P2PVideo(in.readString(), in.readString(), in.readString(), in.readString());
            video.tid = in.readInt();
            video.setProgress(in.readLong(), in.readLong());
            return video;
        }

        @Override
        public P2PVideo[] newArray(int size) {
            return new P2PVideo[size];
        }
    };
}
