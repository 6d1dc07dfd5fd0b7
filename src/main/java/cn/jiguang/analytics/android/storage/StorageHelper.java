/*
 * Persists objects and lists as Java-serialized files in the app's private files directory, and
 * keeps long values in a private SharedPreferences file. The static file methods are synchronized
 * on the class, so their reads, writes and deletes run one at a time across threads. A failed read
 * deletes its file, so the next read starts clean. The long accessors go through a singleton whose
 * creation and writes are guarded by the lock object. The static initializer creates that lock
 * along with TAG and the message table.
 */
package cn.jiguang.analytics.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.analytics.android.core.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class StorageHelper {
  private static final String[] strings;

  private static final String TAG;

  /**
   * putLong and getLong both check this for null and fall back to doing nothing or returning the
   * default.
   */
  private SharedPreferences prefs = null;

  public static StorageHelper instance;

  /**
   * Created in the static initializer; getInstance and putLong both synchronize on it.
   */
  public static Object lock;

  /**
   * Mode 0 is Context.MODE_PRIVATE; only the prefs object is kept, not the Context.
   */
  private StorageHelper(Context context) {
    if (prefs == null) {
      prefs = context.getSharedPreferences(strings[3], 0);
    }
  }

  /**
   * Only the Context from the first call is used; later calls return the same instance whatever
   * they pass.
   */
  public static StorageHelper getInstance(Context context) {
    synchronized (lock) {
      if (instance == null) {
        instance = new StorageHelper(context);
      }
    }
    return instance;
  }

  /**
   * Returns null for a null Context or for any failure while opening or reading the file, a
   * missing file included.
   */
  public static synchronized Object readObject(Context context, String filename) {
    if (context == null) {
      Logger.e(TAG, strings[2]);
      return null;
    }

    Object result = null;
    ObjectInputStream ois = null;
    try {
      ois = new ObjectInputStream(context.openFileInput(filename));
      result = ois.readObject();
    } catch (Exception e) {
      Logger.e(TAG, strings[1] + e.getMessage());
      // deleteFile is synchronized on the same class lock, which this thread already holds, so the
      // nested call does not block.
      deleteFile(context, filename);
    } finally {
      if (ois != null) {
        try {
          ois.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  public static synchronized void writeObject(Context context, String filename, Object obj) {
    try {
      // Mode 0 (MODE_PRIVATE) replaces any existing file; I/O errors only print a stack trace and
      // are not passed to the caller.
      ObjectOutputStream os = new ObjectOutputStream(context.openFileOutput(filename, 0));
      os.writeObject(obj);
      os.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike writeObject, this checks for a null Context or list before opening the file and logs
   * failures.
   */
  public static synchronized <T> void writeList(Context context, String filename,
      ArrayList<T> list) {
    Logger.d(TAG, strings[4]);
    if (context == null) {
      Logger.e(TAG, strings[2]);
      return;
    }
    if (list == null) {
      Logger.e(TAG, strings[7]);
      return;
    }

    try {
      ObjectOutputStream os = new ObjectOutputStream(context.openFileOutput(filename, 0));
      os.writeObject(list);
      os.close();
    } catch (FileNotFoundException e) {
      Logger.w(TAG, strings[5] + e.getMessage());
    } catch (IOException e) {
      Logger.w(TAG, strings[6] + e.getMessage());
    }
  }

  public static synchronized void deleteFile(Context context, String filename) {
    if (context == null) {
      Logger.e(TAG, strings[2]);
      return;
    }
    // Resolves the name against getFilesDir, the directory openFileInput and openFileOutput use.
    File file = new File(context.getFilesDir(), filename);
    if (file.exists()) {
      file.delete();
    }
  }

  @SuppressWarnings("unchecked")
  public static synchronized <T> ArrayList<T> readList(Context context, String filename) {
    if (context == null) {
      Logger.e(TAG, strings[2]);
      return null;
    }
    // Starts as an empty list, so a missing or unreadable file yields an empty list; only a null
    // Context yields null.
    ArrayList<T> list = new ArrayList<>();
    ObjectInputStream ois = null;

    try {
      ois = new ObjectInputStream(context.openFileInput(filename));
      // A stored object that is not an ArrayList throws ClassCastException here, which is caught
      // below, so the file is deleted.
      list = (ArrayList<T>) ois.readObject();
    } catch (Exception e) {
      Logger.e(TAG, strings[8] + e.getMessage());
      deleteFile(context, filename);
    } finally {
      if (ois != null) {
        try {
          ois.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return list;
  }

  /**
   * Writes under the shared lock using apply, so getLong sees the value at once while the disk
   * write happens later.
   */
  public final void putLong(String tag, long value) {
    if (prefs != null) {
      synchronized (lock) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(tag, value);
        editor.apply();
      }
    }
  }

  /**
   * Reads without taking the lock.
   */
  public final long getLong(String tag, long defaultVal) {
    if (prefs != null) {
      return prefs.getLong(tag, defaultVal);
    }
    return defaultVal;
  }

  // Strings are kept XOR-encoded and decoded once when the class loads.
  private static String decode(String encoded) {
    // The key cycles with the index modulo 5; for example, index 11 gives position 1 and key 44.
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int position = i % 5;
      chars[i] = (char) (chars[i] ^ (position == 0 ? 4
          : position == 1 ? 44
          : position == 2 ? 13
          : position == 3 ? 107
          : 116));
    }
    return new String(chars).intern();
  }

  static {
    // Size 9 covers indices 0 to 8. TAG is set right after entry 0 is decoded, and lock is created
    // here so getInstance can synchronize on it.
    String[] strs = new String[9];
    strs[0] = decode("");
    TAG = strs[0];
    strs[1] = decode("");
    strs[2] = decode("");
    strs[3] = decode("");
    strs[4] = decode("");
    strs[5] = decode("");
    strs[6] = decode("");
    strs[7] = decode("");
    strs[8] = decode("");
    strings = strs;
    lock = new Object();
  }
}
