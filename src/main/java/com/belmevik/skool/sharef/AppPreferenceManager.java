/*
 * Wraps the "MyPref" SharedPreferences: typed getters and setters write asynchronously with
 * apply(), and objects are stored as Gson JSON strings. A second group of helpers picks lists out
 * of a stored global-config BaseResponse by key. It then filters or looks up boards, classes,
 * schools and sections by id, city or status. Instances hold no state of their own beyond the
 * preference handle and a Gson.
 */
package com.belmevik.skool.sharef;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmevik.skool.staticmasterdata.BaseResponse;
import com.belmevik.skool.staticmasterdata.Boards;
import com.belmevik.skool.staticmasterdata.Classes;
import com.belmevik.skool.staticmasterdata.Response;
import com.belmevik.skool.staticmasterdata.Schools;
import com.belmevik.skool.staticmasterdata.Section;
import com.belmevik.skool.updateProfileApi.dataClass.OptedSubject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store (SharedPreferences "MyPref"); objects are kept as Gson JSON. Also
 * looks up boards, classes, schools and sections in the stored global config.
 */
public class AppPreferenceManager {
    private final SharedPreferences preferences;
    /**
     * One Gson per manager instance, used for both writing and reading objects.
     */
    private final Gson gson = new Gson();

    /**
     * Always reads the app-private file "MyPref".
     */
    private AppPreferenceManager(Context context) {
        preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /**
     * Returns a new manager on each call. All of them read and write the same preference file.
     */
    public static AppPreferenceManager getInstanced(Context context) {
        return new AppPreferenceManager(context);
    }

    /**
     * A missing key reads as the empty string.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * Never returns null: a stored or default null becomes "".
     */
    public String getString(String key, String defValue) {
        String value = preferences.getString(key, defValue);
        return value == null ? "" : value;
    }

    /**
     * apply() writes to disk in the background; a read right after sees the new value in memory.
     */
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as 0.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getlong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void setlong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * The object is written as JSON under the key, replacing any previous value.
     */
    public void putObject(String key, Object object) {
        setString(key, gson.toJson(object));
    }

    /** The stored object, or null when nothing is stored under the key. */
    public Object getObject(String key, Class<?> type) {
        // An empty stored string also counts as absent. A value that isn't valid JSON for the type
        // makes Gson throw.
        String json = getString(key);
        return json.isEmpty() ? null : gson.fromJson(json, type);
    }

    /**
     * The list of OptedSubject is stored as a JSON array string.
     */
    public void putListOpted(String key, List<OptedSubject> list) {
        setString(key, gson.toJson(list));
    }

    /** One list of the global config: "board", "class", "school" or "board_class_question". */
    public List<?> getConfigDataKeyWise(String key, BaseResponse baseResponse) {
        // Null-safe: no config or no response gives null for every key.
        Response response = baseResponse == null ? null : baseResponse.getResponse();
        if (response == null) return null;
        // Keys are matched exactly and case-sensitively; any other key gives null.
        switch (key) {
            case "board": return response.getBoards();
            case "class": return response.getClasses();
            case "school": return response.getSchools();
            case "board_class_question": return response.getBoardClassQuestion();
            default: return null;
        }
    }

    /** One list of the global config: "board", "class" or "section". */
    public List<?> getTeacherConfigDataKeyWise(String key, BaseResponse baseResponse) {
        // Teachers get sections where students get schools and board_class_question.
        Response response = baseResponse == null ? null : baseResponse.getResponse();
        if (response == null) return null;
        switch (key) {
            case "board": return response.getBoards();
            case "class": return response.getClasses();
            case "section": return response.getSections();
            default: return null;
        }
    }

    /** The board with this id. */
    public Boards getBoardOBjByBoardName(Integer boardId, List<Boards> boards) {
        // Linear scan that returns the first match. Entries with a null id are skipped, and
        // Integer.equals compares values, not boxed identity.
        for (Boards board : boards) if (board.getId() != null && board.getId().equals(boardId)) return board;
        return null;
    }

    /**
     * Always a new list, empty when no class has this board id; the input order is kept.
     */
    public ArrayList<Classes> getClassListByBoardId(Integer boardId, List<Classes> classes) {
        ArrayList<Classes> list = new ArrayList<>();
        for (Classes c : classes) if (c.getBoardId() != null && c.getBoardId().equals(boardId)) list.add(c);
        return list;
    }

    /**
     * First class whose id equals classId, or null.
     */
    public Classes getSelectdClass(Integer classId, List<Classes> classes) {
        for (Classes c : classes) if (c.getId() != null && c.getId().equals(classId)) return c;
        return null;
    }

    /**
     * Null when no board matches; otherwise its title, which may itself be null.
     */
    public String getBoardNameById(Integer boardId, List<Boards> boards) {
        Boards board = getBoardOBjByBoardName(boardId, boards);
        return board == null ? null : board.getTitle();
    }

    public String getClassNameById(Integer classId, List<Classes> classes) {
        Classes c = getSelectdClass(classId, classes);
        return c == null ? null : c.getTitle();
    }

    /**
     * Title of the first school with this id, or null.
     */
    public String getSchoolNameById(Integer schoolId, List<Schools> schools) {
        for (Schools s : schools) if (s.getId() != null && s.getId().equals(schoolId)) return s.getTitle();
        return null;
    }

    public ArrayList<Schools> getActiveSchoolList(List<Schools> schools) {
        ArrayList<Schools> list = new ArrayList<>();
        // Status is compared ignoring case, so "active" counts too; a null status never matches.
        for (Schools s : schools) if ("ACTIVE".equalsIgnoreCase(s.getStatus())) list.add(s);
        return list;
    }

    public ArrayList<Schools> getSchoolByCityId(Integer cityId, List<Schools> schools) {
        ArrayList<Schools> list = new ArrayList<>();
        // city_id is text, so the id is compared as its decimal string: 7 matches "7" but not
        // "07", and a null cityId compares as "null".
        for (Schools s : schools) if (String.valueOf(cityId).equals(s.getCity_id())) list.add(s);
        return list;
    }

    /**
     * Every element must be a Section, or the cast throws ClassCastException.
     */
    public static String getSectionNameById(Integer sectionId, List<?> sections) {
        for (Object o : sections) {
            Section s = (Section) o;
            if (s.getId() != null && s.getId().equals(sectionId)) return s.getTitle();
        }
        return null;
    }
}
