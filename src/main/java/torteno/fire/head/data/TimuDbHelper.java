/*
 * Reads the bundled question database. openDatabase copies shaonao.db from the assets into the
 * app's databases directory on first use, then opens that copy. loadAllDetails turns each row of
 * timudetail into a TimuDetail that holds only content and answer, opening and closing its own
 * connection on every call.
 */
package torteno.fire.head.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import torteno.fire.head.App;
import torteno.fire.head.entity.TimuDetail;

public class TimuDbHelper {


    public static List<TimuDetail> loadAllDetails() {
        List<TimuDetail> timuDetails = new ArrayList<>();
        SQLiteDatabase database = new TimuDbHelper().openDatabase(App.getContext());
        Cursor cursor = database.rawQuery("select * from timudetail", null);
        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                TimuDetail detail = new TimuDetail();
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String answer = cursor.getString(cursor.getColumnIndex("answer"));
                detail.setContent(content);
                detail.setAnswer(answer);
                timuDetails.add(detail);
            } while (cursor.moveToNext());
        }
        // Cursor and database are both closed before returning; the returned details hold plain
        // strings only.
        cursor.close();
        database.close();

        return timuDetails;
    }

    /**
     * 从asset目录下读取db数据库
     */
    public SQLiteDatabase openDatabase(Context context) {
        String databaseFileName = "/data/data/" + context.getPackageName() + "/databases" + "/shaonao.db";
        File file = new File(databaseFileName);
        // Once the copy exists, later calls open it directly and never read the asset again.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }

        String pathStr = "/data/data/" + context.getPackageName() + "/databases";
        File pathFile = new File(pathStr);
        Log.i("test", "pathStr=" + pathFile);
        // mkdir returns false both when creation fails and when the directory already exists; in
        // either case the copy is still attempted.
        boolean isFileSuccess = pathFile.mkdir();
        if (isFileSuccess) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }

        InputStream inputStream;
        try {
            inputStream = context.getAssets().open("shaonao.db");
            Log.i("test", "" + inputStream);
            FileOutputStream fos = new FileOutputStream(file);
            int len = -1;
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks until read returns no more bytes.
            while ((len = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The partial file is deleted so that a later call retries the copy rather than
            // opening a truncated database; this call returns null.
            file.delete();
            return null;
        }
        // The recursive call now finds the file and takes the early-return branch above.
        return openDatabase(context);
    }
}
