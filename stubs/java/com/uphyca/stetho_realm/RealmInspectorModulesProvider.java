package com.uphyca.stetho_realm;

import android.content.Context;
import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.inspector.protocol.ChromeDevtoolsDomain;
import java.io.File;
import java.util.regex.Pattern;

/**
 * Stand-in for stetho-realm's RealmInspectorModulesProvider (not on Maven Central): the builder
 * takes the settings, and the provider hands on to Stetho's default inspector modules (the Realm
 * here is the in-memory stand-in, which has no files to inspect).
 */
public class RealmInspectorModulesProvider implements InspectorModulesProvider {
    private final Context context;

    private RealmInspectorModulesProvider(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public Iterable<ChromeDevtoolsDomain> get() {
        return Stetho.defaultInspectorModulesProvider(context).get();
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder databaseNamePattern(Pattern pattern) {
            return this;
        }

        public Builder withFolder(File folder) {
            return this;
        }

        public Builder withDeleteIfMigrationNeeded(boolean delete) {
            return this;
        }

        public Builder withMetaTables() {
            return this;
        }

        public RealmInspectorModulesProvider build() {
            return new RealmInspectorModulesProvider(context);
        }
    }
}
