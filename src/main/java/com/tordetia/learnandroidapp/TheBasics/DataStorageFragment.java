/*
 * Builds the data-storage reading page. Five TextViews get the saved text size; the first holds an
 * introduction listing four storage options, and the others hold one section each on internal
 * files, external files, shared preferences and SQLite databases. The introduction names the
 * options in the same order as the four sections that follow, so adding an option means a new line
 * in the intro and a new view with its own size call. Everything runs inside onCreateView, and no
 * listener or code view is involved.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * Implements no listener interface, so onCreateView is the only framework callback it overrides.
 */
public class DataStorageFragment extends Fragment {
    /**
     * Reassigned each time the view is created; only the TEXT_SIZE read uses it.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment's host adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_basiclearn_datastorage, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // 22 is the fallback when TEXT_SIZE was never saved; the stored value is an int count of
        // scaled pixels.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        // The five ids must exist in the inflated layout; a missing one gives null and a
        // NullPointerException on its setTextSize call below.
        TextView intro = (TextView)root.findViewById(R.id.intro_datastorage);
        TextView internal = (TextView)root.findViewById(R.id.internal_info);
        TextView external = (TextView)root.findViewById(R.id.external_info);
        TextView shared = (TextView)root.findViewById(R.id.shared_info);
        TextView database = (TextView)root.findViewById(R.id.database_info);
        // Java widens the int to float here, which matches the explicit (float) casts on the other
        // pages: 22 becomes 22.0f sp.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        internal.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        external.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        shared.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        database.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        String introText = "Android provides several options for you to save your app data. The solution you choose depends on " +
                "your specific needs, such as how much space your data requires, what kind of data you need to store, and " +
                "whether the data should be private to your app or accessible to other apps and the user.\nSeveral storage options are as below:"
                +"\n\nInternal file storage: Store app-private files on the device file system."+
                "\n\nExternal file storage: Store files on the shared external file system. This is usually for shared user files, such as photos."+
                "\n\nShared preferences: Store private primitive data in key-value pairs. Mostly used for saving settings, user preferences etc."+
                "\n\nDatabases: Store structured data in a private database."+
                "\n\nExcept for some types of files on external storage, all these options are intended for app-private data\u2014the data is not naturally" +
                " accessible to other apps. If you want to share files with other apps, you should use the FileProvider API. If you want to expose " +
                "your app's data to other apps, you can use a ContentProvider.";
        intro.setText(introText);

        // A single "\n" splits this section into paragraphs with no blank line between them,
        // unlike the intro's "\n\n".
        String internalText = "By default, files saved to the internal storage are private to your app, and other apps cannot access them " +
                "(nor can the user, unless they have root access). This makes internal storage a good place for internal app data " +
                "that the user doesn't need to directly access. The system provides a private directory on the file system for each " +
                "app where you can organize any files your app needs.\nWhen the user uninstalls your app, the files saved on the internal " +
                "storage are removed. Because of this behaviour, you should not use internal storage to save anything the user expects to " +
                "persist independently of your app. For example, if your app allows users to capture photos, the user would expect that " +
                "they can access those photos even after they uninstall your app. So you should instead save those types of files to the " +
                "public external storage.\nIf you'd like to keep some data temporarily, rather than store it persistently, you should " +
                "use the special cache directory to save the data. Each app has a private cache directory specifically for these kinds of " +
                "files. When the device is low on internal storage space, Android may delete these cache files to recover space. However, " +
                "you should not rely on the system to clean up these files for you. You should always maintain the cache files yourself and " +
                "stay within a reasonable limit of space consumed, such as 1MB.";
        internal.setText(internalText);

        String externalText = "Every Android device supports a shared \"external storage\" space that you can use to save files. This space is " +
                "called external because it's not a guaranteed to be accessible\u2014it is a storage space that users can mount to a computer as an" +
                " external storage device, and it might even be physically removable (such as an SD card). Files saved to the external storage" +
                " are world-readable and can be modified by the user when they enable USB mass storage to transfer files on a computer.\nSo before" +
                " you attempt to access a file in external storage in your app, you should check for the availability of the external storage " +
                "directories as well as the files you are trying to access.\nMost often, you should use external storage for user data that should" +
                " be accessible to other apps and saved even if the user uninstalls your app, such as captured photos or downloaded files. The " +
                "system provides standard public directories for these kinds of files, so the user has one location for all their photos, ringtones," +
                " music, and such.\nYou can also save files to the external storage in an app-specific directory that the system deletes when the user" +
                " uninstalls your app. This might be a useful alternative to internal storage if you need more space, but the files here aren't " +
                "guaranteed to be accessible because the user might remove the storage SD card. And the files are still world readable; they're just " +
                "saved to a location that's not shared with other apps.";
        external.setText(externalText);

        // Lists the primitive types SharedPreferences stores; this page reads its own text size
        // through getInt, which is one of them.
        String sharedPreferencesText = "If you don't need to store a lot of data and it doesn't require structure, you should" +
                " use SharedPreferences. The SharedPreferences APIs allow you to read and write persistent key-value pairs " +
                "of primitive data types: booleans, floats, ints, longs, and strings.\nThe key-value pairs are written " +
                "to XML files that persist across user sessions, even if your app is killed. You can manually specify a name" +
                " for the file or use per-activity files to save your data.\nThe API name \"shared preferences\" is a bit misleading" +
                " because the API is not strictly for saving \"user preferences,\" such as what ringtone a user has chosen. You can use " +
                "SharedPreferences to save any kind of simple data, such as the user's high score.";
        shared.setText(sharedPreferencesText);

        // Sends the reader to the Advanced section of the app instead of covering SQLite
        // operations here.
        String databaseText = "Android provides full support for SQLite databases. Any database you create is accessible only " +
                "by your app. SQLiteDatabase has methods to create, delete, execute SQL commands, and perform other common database " +
                "management tasks. Full detailed SQLite database structure, operations and functionalities are given in the Advanced " +
                "section of the app.";
        database.setText(databaseText);
        // The returned root already holds all five texts and sizes; nothing is changed after this
        // point.
        return root;
    }
}
