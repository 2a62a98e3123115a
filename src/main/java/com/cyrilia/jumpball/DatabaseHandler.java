/*
 * Keeps the game's saved state in one SQLite database through Android's SQLiteOpenHelper:
 * achievement progress, a score log, four settings rows, and emoji and theme unlock records. On
 * first open, onCreate builds the five tables. It seeds 45 achievements from the list built by
 * createAchievementList and adds four settings rows, while the emoji and theme tables start empty
 * and fill through addEmoji and addTheme. The other methods each open the database, read or write
 * one table, and map rows to or from GameAchievments, Game, Emoji and Theme objects. Booleans are
 * stored as the text "true" or "no" and read back with Boolean.parseBoolean.
 */
package com.cyrilia.jumpball;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {


    /**
     * Holds slots 0 to 45, which createAchievementList fills and onCreate seeds from; slot 0 is a
     * placeholder that onCreate skips, so slot i becomes row id i.
     */
    GameAchievments achievementsArray[] = new GameAchievments[46];
    /**
     * Raising this number makes the helper call onUpgrade on existing installs, which drops and
     * rebuilds every table.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "gameAchievment";
    /**
     * These names are used by the ContentValues-based methods, but the CREATE and INSERT strings
     * in onCreate spell the same names out literally, so a rename has to change both.
     */
    private static final String TABLE_ACHIEVMENT = "Achievment_Table", TABLE_TEMPLOG = "TempLog_Table", TABLE_SETTINGS = "Settings_Table", TABLE_EMOJI = "Emoji_Table", TABLE_THEME = "Theme_Table";

    private static final String KEY_ID = "id", KEY_CATEGORY = "category",KEY_VALUE = "currentValue",KEY_MAXIMUM = "maximumValue",KEY_COMPLETED ="completed",
    KEY_COINSREWARD = "coinsReward", KEY_DESCRIPTION = "description", KEY_SCORE = "score", KEY_EXPERIENCE = "experience", KEY_UNLOCKED = "unlocked", KEY_COINS = "coins",
    KEY_EMOJI = "emoji", KEY_THEME = "theme";



    /**
     * The database file is opened or created lazily on the first getReadableDatabase or
     * getWritableDatabase call, and that call runs onCreate when the file is new.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, when the database file does not yet exist; every table and seed row is created
     * here, and onUpgrade reuses it after dropping the tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // id is an INTEGER PRIMARY KEY, so SQLite gives rows inserted without an id the ids 1, 2,
        // 3 and so on in an empty table; the seeding below depends on this to line row ids up with
        // array slots.
        String CREATE_ACHIEVMENT_TABLE = "CREATE TABLE Achievment_Table(" +
                "id INTEGER PRIMARY KEY," +
                "category TEXT," +
                "currentValue INTEGER," +
                "maximumValue INTEGER," +
                "completed TEXT," +
                "coinsReward INTEGER," +
                "description TEXT" +
                ")";
        db.execSQL(CREATE_ACHIEVMENT_TABLE);


        // Must run before the loop, which reads achievementsArray slots 1 to 45; slot 0 is never
        // inserted.
        createAchievementList();
        for (int i = 1; i <= 45; i++) {

            String category;
            int currentValue;
            int maximumValue;
            String completed;
            int coinsReward;
            String description;

            category = achievementsArray[i].getCATEGORY();
            currentValue = achievementsArray[i].getCURRENT_VALUE();
            maximumValue = achievementsArray[i].getMAXIMUM_VALUE();
            // Boolean.parseBoolean on read turns "no", like any text other than "true", into
            // false.
            completed = achievementsArray[i].isCOMPLETED() ? "true" :"no";
            coinsReward = achievementsArray[i].getCOINSREWARD();
            description = achievementsArray[i].getDESCRIPTION();

            // Text values are spliced between single quotes, so each category and description in
            // createAchievementList must hold no single quote for the statement to parse. For i =
            // 7 the row gets category 'GAMES 2', completed 'no' and description 'Complete 5
            // Games', and it becomes row id 7.
            String ROW = "INSERT INTO Achievment_Table " +
                    "(category, currentValue, maximumValue, completed, coinsReward, description) Values" +
                    " ('" + category + "'," + currentValue +
                    ", " + maximumValue + ", '" + completed + "'," + coinsReward + ", '" + description +
                    "')";

            db.execSQL(ROW);
        }

       String CREATE_TEMPLOG_TABLE = "CREATE TABLE TempLog_Table(id INTEGER PRIMARY KEY,score INTEGER,experience INTEGER)";
        db.execSQL(CREATE_TEMPLOG_TABLE);

       // The settings rows seeded below get ids 1 Character, 2 Theme, 3 Music and 4 Sounds;
       // getSettings and updateSetting address them by these ids.
       String CREATE_SETTINGS_TABLE = "CREATE TABLE Settings_Table(id INTEGER PRIMARY KEY,category TEXT,currentValue INTEGER)";
        db.execSQL(CREATE_SETTINGS_TABLE);

        String category = "Character";
        int currentValue = 1;
        String CHARACTERROW = "INSERT INTO Settings_Table (category, currentValue) Values ('" +
                category +"'," + currentValue+")";
        db.execSQL(CHARACTERROW);

        category = "Theme";
        // currentValue is set to 2 here and not reset, so Theme, Music and Sounds all start at 2
        // while Character starts at 1.
        currentValue = 2;
        String THEMEROW = "INSERT INTO Settings_Table (category, currentValue) Values ('" +
                category +"'," + currentValue+")";
        db.execSQL(THEMEROW);

        category = "Music";
        String MUSICROW = "INSERT INTO Settings_Table (category, currentValue) Values ('" +
                category +"'," + currentValue+")";
        db.execSQL(MUSICROW);

        category = "Sounds";
        String SOUNDSROW = "INSERT INTO Settings_Table (category, currentValue) Values ('" +
                category +"'," + currentValue+")";
        db.execSQL(SOUNDSROW);

        // The emoji and theme tables are created empty; their rows come from addEmoji and
        // addTheme.
        String CREATE_EMOJI_TABLE = "CREATE TABLE Emoji_Table(id INTEGER PRIMARY KEY,emoji TEXT,unlocked TEXT,coins INTEGER)";
        db.execSQL(CREATE_EMOJI_TABLE);

        String CREATE_THEME_TABLE = "CREATE TABLE Theme_Table(id INTEGER PRIMARY KEY,theme TEXT,unlocked TEXT,coins INTEGER)";
        db.execSQL(CREATE_THEME_TABLE);
    };

    /**
     * Drops all five tables and recreates them through onCreate, so every stored achievement, log
     * row, setting and unlock returns to its seeded default, whatever the old and new versions
     * are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Achievment_Table");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TempLog_Table");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Settings_Table");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Emoji_Table");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Theme_Table");
        onCreate(sqLiteDatabase);
    }


    // CRUD operations (create, read, update, delete)


    void addAchievement(GameAchievments achievment) {
        // Inserts a new row without an id, so SQLite assigns the next row id; the achievement's
        // own ID is not written.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CATEGORY, achievment.getCATEGORY());
        values.put(KEY_VALUE, achievment.getCURRENT_VALUE());
        values.put(KEY_MAXIMUM, achievment.getMAXIMUM_VALUE());
        values.put(KEY_COMPLETED, achievment.isCOMPLETED() ? "true" : "no");
        values.put(KEY_COINSREWARD, achievment.getCOINSREWARD());
        values.put(KEY_DESCRIPTION, achievment.getDESCRIPTION());
        db.insert(TABLE_ACHIEVMENT, null, values);
        db.close();


    }

    /**
     * Appends one score and experience row under an id that SQLite assigns and that is not
     * returned to the caller.
     */
    void addTempLog(int score , int experience ) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SCORE, score);
        values.put(KEY_EXPERIENCE, experience);
        db.insert(TABLE_TEMPLOG, null, values);
        db.close();
    }


    /**
     * getUnLocked returns a Boolean object that the ternary unboxes, so it must not be null here;
     * the emoji's own id is not written.
     */
    void addEmoji(Emoji emoji) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_EMOJI, emoji.getEmojiName());
        values.put(KEY_UNLOCKED, emoji.getUnLocked() ? "true" : "no");
        values.put(KEY_COINS, emoji.getCoins());
        db.insert(TABLE_EMOJI, null, values);
        db.close();
    }

    /**
     * Reads Theme's fields directly; as with emojis, SQLite picks the row id.
     */
    void addTheme(Theme theme) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_THEME, theme.themeName);
        values.put(KEY_UNLOCKED, theme.unLocked ? "true" : "no");
        values.put(KEY_COINS, theme.coins);
        db.insert(TABLE_THEME, null, values);
        db.close();
    }


    /**
     * Looks up one achievement by row id and rebuilds it from the columns in projection order: 0
     * id, 1 category, 2 currentValue, 3 maximumValue, 4 completed, 5 coinsReward, 6 description.
     * With no matching row the cursor is empty and getString throws, so ID must name an existing
     * row; ids 1 to 45 exist after seeding.
     */
    public GameAchievments getAchievement(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_ACHIEVMENT,  new String[]{ KEY_ID, KEY_CATEGORY, KEY_VALUE,
                        KEY_MAXIMUM, KEY_COMPLETED, KEY_COINSREWARD, KEY_DESCRIPTION  }, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        // Every column is read as text and parsed, so the integer columns must hold plain decimal
        // values.
        GameAchievments achievements = new GameAchievments(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)),
                Boolean.parseBoolean(cursor.getString(4)), Integer.parseInt(cursor.getString(5)),
                cursor.getString(6));
        cursor.close();

        return achievements;
    }

    /**
     * Returns a Game holding only the stored pair: column 1 (score) goes to score and column 2
     * (experience) goes to coins; the other Game fields keep their defaults.
     */
    public Game getTempLog(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_TEMPLOG,  new String[]{ KEY_ID, KEY_SCORE, KEY_EXPERIENCE  }, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        Game game = new Game();
        game.score = Integer.parseInt(cursor.getString(1));
        game.coins = Integer.parseInt(cursor.getString(2));
        cursor.close();

        return game;
    }

    /**
     * Returns currentValue of the settings row with this id; after seeding, id 1 gives 1 and ids 2
     * to 4 give 2 until updateSetting changes them.
     */
    public int getSettings(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_SETTINGS,  new String[]{ KEY_ID, KEY_CATEGORY, KEY_VALUE, }, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
            int value = Integer.parseInt(cursor.getString(2));
            cursor.close();
            return value;

    }


    /**
     * Rebuilds an Emoji from id, name, unlocked text and coins; unlocked reads back true only when
     * the column holds "true".
     */
    public Emoji getEmoji(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_EMOJI,  new String[]{ KEY_ID, KEY_EMOJI, KEY_UNLOCKED, KEY_COINS, }, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        Emoji emoji = new Emoji(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), Boolean.parseBoolean(cursor.getString(2)), Integer.parseInt(cursor.getString(3)));
        cursor.close();
        return emoji;
    }

    /**
     * Same pattern as getEmoji for the theme table; the id must name an existing row.
     */
    public Theme getTheme(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_THEME,  new String[]{ KEY_ID, KEY_THEME, KEY_UNLOCKED, KEY_COINS, }, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        Theme theme = new Theme(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), Boolean.parseBoolean(cursor.getString(2)), Integer.parseInt(cursor.getString(3)));
        cursor.close();
        return theme;
    }

    /**
     * SELECT * yields the columns in table order, which matches the indices 0 to 6 read below; an
     * empty table gives an empty list.
     */
    public ArrayList<GameAchievments> getAllAchievements() {


        ArrayList<GameAchievments> achievementList = new ArrayList<GameAchievments>();
        String selectQuery = "SELECT  * FROM " + TABLE_ACHIEVMENT;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty result, which skips the loop; otherwise the
        // do-while handles the first row before moveToNext advances.
        if (cursor.moveToFirst()) {
            do {
                // Built through the no-argument constructor and setters, unlike getAchievement,
                // but from the same seven columns.
                GameAchievments achievements = new GameAchievments();

                achievements.setID(Integer.parseInt(cursor.getString(0)));
                achievements.setCATEGORY(cursor.getString(1));
                achievements.setCURRENT_VALUE(Integer.parseInt(cursor.getString(2)));
                achievements.setMAXIMUM_VALUE(Integer.parseInt(cursor.getString(3)));
                achievements.setCOMPLETED(Boolean.parseBoolean(cursor.getString(4)));
                achievements.setCOINSREWARD(Integer.parseInt(cursor.getString(5)));
                achievements.setDESCRIPTION(cursor.getString(6));

                achievementList.add(achievements);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return achievementList;
    }


    /**
     * Counts rows by fetching all of them and taking the cursor's getCount; this is 45 right after
     * seeding, plus any rows that addAchievement added.
     */
    public int getAchievmentCount() {
        String countQuery = "SELECT  * FROM " + TABLE_ACHIEVMENT;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int totalCount=cursor.getCount();
        cursor.close();
        return totalCount;
    }
    /**
     * Same counting pattern for the score log, which is 0 on a fresh database.
     */
    public int getTempLogCount() {
        String countQuery = "SELECT  * FROM " + TABLE_TEMPLOG;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int totalCount=cursor.getCount();
        cursor.close();
        return totalCount;
    }

    /**
     * Same counting pattern; the emoji and theme tables both start at 0.
     */
    public int getEmojiCount() {
        String countQuery = "SELECT  * FROM " + TABLE_EMOJI;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int totalCount=cursor.getCount();
        cursor.close();
        return totalCount;
    }

    public int getThemeCount() {
        String countQuery = "SELECT  * FROM " + TABLE_THEME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int totalCount=cursor.getCount();
        cursor.close();
        return totalCount;
    }




    /**
     * Overwrites every column except id in the row whose id equals achievements.getID(), and
     * returns the number of rows changed, which is 0 when no row has that id.
     */
    public int updateAchievement(GameAchievments achievements) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CATEGORY, achievements.getCATEGORY());
        values.put(KEY_VALUE, achievements.getCURRENT_VALUE());
        values.put(KEY_MAXIMUM, achievements.getMAXIMUM_VALUE());
        values.put(KEY_COMPLETED, achievements.isCOMPLETED() ? "true" : "no");
        values.put(KEY_COINSREWARD, achievements.getCOINSREWARD());
        values.put(KEY_DESCRIPTION, achievements.getDESCRIPTION());

        return db.update(TABLE_ACHIEVMENT, values, KEY_ID + " = ?",
                new String[]{String.valueOf(achievements.getID())});

    }

    /**
     * Changes only currentValue, leaving the category text, and returns the rows changed; an
     * unknown id such as 5 on a freshly seeded table gives 0.
     */
    public int updateSetting(int SettingID, int SettingValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_VALUE, SettingValue);

        return db.update(TABLE_SETTINGS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(SettingID)});
    }

    /**
     * Rewrites the name, unlocked flag and coins of the row matching emoji.getiD(); as in
     * addEmoji, the Boolean must not be null.
     */
    public int updateEmoji(Emoji emoji) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_EMOJI, emoji.getEmojiName());
        values.put(KEY_UNLOCKED, emoji.getUnLocked() ? "true" : "no");
        values.put(KEY_COINS, emoji.getCoins());

        return db.update(TABLE_EMOJI, values, KEY_ID + " = ?",
                new String[]{String.valueOf(emoji.getiD())});
    }

    /**
     * Same as updateEmoji for themes, keyed by theme.getiD().
     */
    public int updateTheme(Theme theme) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_THEME, theme.themeName);
        values.put(KEY_UNLOCKED, theme.unLocked ? "true" : "no");
        values.put(KEY_COINS, theme.coins);

        return db.update(TABLE_THEME, values, KEY_ID + " = ?",
                new String[]{String.valueOf(theme.getiD())});
    }

    /**
     * Removes one score log row by id; an id with no matching row deletes nothing and raises no
     * error.
     */
    public void deleteTempLog(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_TEMPLOG, KEY_ID + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
}




/**
 * Fills achievementsArray with 46 objects and sets each one. Slot 0 is a placeholder and slots 1
 * to 5 are running totals such as high score and games played. Slots 6 to 45 hold four groups of
 * ten tiered goals: games completed, single-game score, cumulative score and coins gained. For
 * example, slot 16 is "SCORE 1", described as scoring 5 points in a single game.
 */
public void createAchievementList()
{
    // Every slot needs a new object before a setter runs, since the array starts as 46 nulls.
    for (int i = 0; i <= 45; i++) {
        achievementsArray[i]=new GameAchievments();
    }

    // This placeholder keeps array slot i matched to row id i; onCreate never inserts it.
    achievementsArray[0].setGameAchievments(0,"non",0,0,false,0,"empty");
    achievementsArray[1].setGameAchievments(1,"HIGHSCORE",0,0,false,0,"Game High Score");
    achievementsArray[2].setGameAchievments(2,"CURRENT COINS",0,0,false,0,"Current Coins");
    achievementsArray[3].setGameAchievments(3,"CUMULATIVE SCORE",0,0,false,0,"Cumulative Score");
    achievementsArray[4].setGameAchievments(4,"CUMULATIVE COINS",0,0,false,0,"Cumulative Coins");
    achievementsArray[5].setGameAchievments(5,"GAMES PLAYED",0,0,false,0,"Number of Games Played");
    achievementsArray[6].setGameAchievments(6,"GAMES 1",0,1,false,1,"Complete 1 Game");
    achievementsArray[7].setGameAchievments(7,"GAMES 2",0,5,false,4,"Complete 5 Games");
    achievementsArray[8].setGameAchievments(8,"GAMES 3",0,10,false,5,"Complete 10 Games");
    achievementsArray[9].setGameAchievments(9,"GAMES 4",0,20,false,10,"Complete 20 Games");
    achievementsArray[10].setGameAchievments(10,"GAMES 5",0,50,false,30,"Complete 50 Games");
    achievementsArray[11].setGameAchievments(11,"GAMES 6",0,100,false,50,"Complete 100 Games");
    achievementsArray[12].setGameAchievments(12,"GAMES 7",0,200,false,100,"Complete 200 Games");
    achievementsArray[13].setGameAchievments(13,"GAMES 8",0,500,false,300,"Complete 500 Games");
    achievementsArray[14].setGameAchievments(14,"GAMES 9",0,1000,false,500,"Complete 1,000 Games");
    achievementsArray[15].setGameAchievments(15,"GAMES 10",0,2000,false,1000,"Complete 2,000 Games");
    achievementsArray[16].setGameAchievments(16,"SCORE 1",0,5,false,1,"Score 5 points In a Single Game");
    achievementsArray[17].setGameAchievments(17,"SCORE 2",0,10,false,3,"Score 10 points In a Single Game");
    achievementsArray[18].setGameAchievments(18,"SCORE 3",0,20,false,15,"Score 20 points In a Single Game");
    achievementsArray[19].setGameAchievments(19,"SCORE 4",0,30,false,36,"Score 30 points In a Single Game");
    achievementsArray[20].setGameAchievments(20,"SCORE 5",0,50,false,100,"Score 50 points In a Single Game");
    achievementsArray[21].setGameAchievments(21,"SCORE 6",0,75,false,220,"Score 75 points In a Single Game");
    achievementsArray[22].setGameAchievments(22,"SCORE 7",0,100,false,400,"Score 100 points In a Single Game");
    achievementsArray[23].setGameAchievments(23,"SCORE 8",0,125,false,625,"Score 125 points In a Single Game");
    achievementsArray[24].setGameAchievments(24,"SCORE 9",0,150,false,900,"Score 150 points In a Single Game");
    achievementsArray[25].setGameAchievments(25,"SCORE 10",0,200,false,1600,"Score 200 points In a Single Game");
    achievementsArray[26].setGameAchievments(26,"TOTAL SCORE 1",0,15,false,3,"Score Cumulative 15 points");
    achievementsArray[27].setGameAchievments(27,"TOTAL SCORE 2",0,75,false,12,"Score Cumulative 75 points");
    achievementsArray[28].setGameAchievments(28,"TOTAL SCORE 3",0,150,false,15,"Score Cumulative 150 points");
    achievementsArray[29].setGameAchievments(29,"TOTAL SCORE 4",0,300,false,30,"Score Cumulative 300 points");
    achievementsArray[30].setGameAchievments(30,"TOTAL SCORE 5",0,500,false,40,"Score Cumulative 500 points");
    achievementsArray[31].setGameAchievments(31,"TOTAL SCORE 6",0,1000,false,100,"Score Cumulative 1,500 points");
    achievementsArray[32].setGameAchievments(32,"TOTAL SCORE 7",0,2000,false,200,"Score Cumulative 2,000 points");
    achievementsArray[33].setGameAchievments(33,"TOTAL SCORE 8",0,5000,false,500,"Score Cumulative 5,000 points");
    achievementsArray[34].setGameAchievments(34,"TOTAL SCORE 9",0,7500,false,700,"Score Cumulative 7,500 points");
    achievementsArray[35].setGameAchievments(35,"TOTAL SCORE 10",0,10000,false,800,"Score Cumulative 10,000 points");
    achievementsArray[36].setGameAchievments(36,"COINS 1",0,50,false,5,"Gain 50 Coins");
    achievementsArray[37].setGameAchievments(37,"COINS 2",0,100,false,5,"Gain 100 Coins");
    achievementsArray[38].setGameAchievments(38,"COINS 3",0,500,false,40,"Gain 500 Coins");
    achievementsArray[39].setGameAchievments(39,"COINS 4",0,1000,false,50,"Gain 1,000 Coins");
    achievementsArray[40].setGameAchievments(40,"COINS 5",0,2000,false,100,"Gain 2,000 Coins");
    achievementsArray[41].setGameAchievments(41,"COINS 6",0,5000,false,300,"Gain 5,000 Coins");
    achievementsArray[42].setGameAchievments(42,"COINS 7",0,10000,false,500,"Gain 10,000 Coins");
    achievementsArray[43].setGameAchievments(43,"COINS 8",0,20000,false,1000,"Gain 20,000 Coins");
    achievementsArray[44].setGameAchievments(44,"COINS 9",0,50000,false,3000,"Gain 50,000 Coins");
    achievementsArray[45].setGameAchievments(45,"COINS 10",0,100000,false,5000,"Gain 100,000 Coins");

}
}
