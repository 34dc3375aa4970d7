/*
 * Defines the Room database for the app's local tables and hands out one lazily built instance
 * shared by the whole process. The first read of instance, or a call to getInstance, builds it
 * from App.context and registers column-adding migrations that run in a chain from version 3 up to
 * 11. Any version step without a registered migration, and any downgrade, drops and recreates the
 * tables instead. Callers reach the tables only through the abstract DAO getters. The top-level
 * getUserToken helpers read the stored token through this same instance.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.gov.cynera.sh.maritimemanager.App

private const val TAG = "APPDatabase"

/**
 * The entity list sets which tables Room creates. Raising version needs either a Migration from
 * the previous number or accepting the destructive fallback set in the builder.
 */
@Database(
    entities = [
        UserToken::class, Config::class, Evidence::class, EvidenceFileType::class,
        Resurvey::class, Documents::class, TaskInfo::class, Illegal::class, Relations::class
    ],
    version = 12,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * Without this JvmName, the property getter would compile to getInstance() and clash with
         * the explicit getInstance() below. Java callers therefore see the getter as instance().
         */
        @get:JvmName("instance")
        val instance: AppDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val context = App.context
            val databaseBuilder =
                Room.databaseBuilder(context, AppDatabase::class.java, "maritime_manager.db")
                    .allowMainThreadQueries()
                    .addCallback(object : Callback() {
                        // Runs only when the database file is first created. Besides calling super
                        // it adds nothing.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                    .addMigrations(MIGRATION_7_8)
                    .addMigrations(MIGRATION_8_9)
                    .addMigrations(MIGRATION_9_10)
                    .addMigrations(MIGRATION_10_11)

            databaseBuilder.build()
        }

        /**
         * Lets Java call AppDatabase.getInstance() as a static method; it returns the same lazy
         * object.
         */
        @JvmStatic
        fun getInstance(): AppDatabase = instance

        /**
         * SQLite rejects adding a NOT NULL column without a default, so every NOT NULL column
         * added in these migrations has DEFAULT 0. Existing rows get 0, or NULL for nullable
         * columns.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserToken ADD COLUMN certification INT NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserToken ADD COLUMN reason VARCHAR(255) NULL")
            }
        }

        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserToken ADD COLUMN state VARCHAR(255) NULL")
            }
        }

        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EvidenceFileType ADD COLUMN note VARCHAR(255) NULL")
            }
        }
        private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Resurvey ADD COLUMN user_sign TEXT NULL")
            }
        }
        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This one step adds four columns across two tables.
                database.execSQL("ALTER TABLE Resurvey ADD COLUMN sign_ime VARCHAR(255) NULL ")
                database.execSQL("ALTER TABLE EvidenceFileType ADD COLUMN status INT NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE EvidenceFileType ADD COLUMN back_reason TEXT NULL")
                database.execSQL("ALTER TABLE EvidenceFileType ADD COLUMN is_review INT NOT NULL DEFAULT 0")
            }
        }
        private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Resurvey ADD COLUMN updated_at INT NOT NULL DEFAULT 0")
            }
        }
        private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserToken ADD COLUMN is_test INT NOT NULL DEFAULT 0")
            }
        }

    }

    /**
     * Room generates the implementations of these getters.
     */
    abstract fun userTokenDao(): UserTokenDao
    abstract fun configDao(): ConfigDao
    abstract fun evidenceFileTypeDao(): EvidenceFileTypeDao
    abstract fun evidenceDao(): EvidenceDao

    abstract fun resurveyDao(): ResurveyDao
    abstract fun documentsDao(): DocumentsDao
    abstract fun taskInfoDao(): TaskInfoDao
    abstract fun illegalDao(): IllegalDao
}

/**
 * 当前登录用户的 Token：表中只存一条，未登录（或已退出）时为 null
 */
@JvmName("userToken")
fun getUserToken(db: AppDatabase.Companion): UserToken? = db.getInstance().userTokenDao().get()

/**
 * Lets Kotlin code write AppDatabase.getUserToken(). It forwards the companion to the top-level
 * function above.
 */
fun AppDatabase.Companion.getUserToken(): UserToken? = getUserToken(this)
