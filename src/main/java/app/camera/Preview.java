/*
 * Defines a CameraX preview use case and the builder that prepares its options. PreviewBuilder
 * stamps an options bundle with Preview as target class and a unique target name. Its build()
 * method checks that aspect ratio and resolution are not both set, then wraps the options in a
 * PreviewConfig. DefaultConfig builds one shared config when Preview first initializes, because
 * DEFAULT_CONFIG instantiates it. Each Preview starts with the main-thread executor and
 * hasListener false.
 */
package app.camera;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfig;

import androidx.camera.core.internal.TargetConfig;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class Preview extends UseCase {
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig();
    public static final Executor DEFAULT_EXECUTOR = CameraXExecutors.mainThreadExecutor();

    public Executor executor = DEFAULT_EXECUTOR;

    public boolean hasListener = false;

    public interface PreviewOutputListener {

        void onPreviewUpdated(PreviewOutput previewOutput);
    }

    public Preview(PreviewConfig config) {
        super(config);
    }

    @Override
    public String toString() {
        return "Preview:" + getName();
    }

    public static final class PreviewBuilder {

        public final MutableOptionsBundle config;

        public PreviewBuilder() {
            this(MutableOptionsBundle.create());
        }

        /**
         * Accepts a bundle with no target class or one that already targets Preview. A bundle
         * marked for any other class throws IllegalArgumentException before anything is written,
         * so a bundle is never retargeted.
         */
        public PreviewBuilder(MutableOptionsBundle config) {
            this.config = config;
            Class<?> oldConfigClass =
                    config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null);

            if (oldConfigClass != null && !oldConfigClass.equals(Preview.class)) {
                throw new IllegalArgumentException(
                        "Invalid target class configuration for "
                                + PreviewBuilder.this
                                + ": "
                                + oldConfigClass);
            }

            config.insertOption(TargetConfig.OPTION_TARGET_CLASS, Config.OptionPriority.OPTIONAL, Preview.class);

            // A name already present is kept. Otherwise a name of the form app.camera.Preview-
            // followed by a random UUID is added, so two unnamed builders still get distinct
            // names.
            if (config.retrieveOption(
                    TargetConfig.OPTION_TARGET_NAME, null)
                    == null) {
                config.insertOption(TargetConfig.OPTION_TARGET_NAME, Config.OptionPriority.OPTIONAL,
                        Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
        }

        /**
         * Wraps the options as they stand now; call it after every option is inserted.
         */
        public PreviewConfig buildConfig() {
            return new PreviewConfig(OptionsBundle.from(config));
        }

        public Preview build() {
            // Having both target aspect ratio and target resolution throws; either one alone, or
            // neither, passes.
            if (config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null
                    && config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null) {
                throw new IllegalArgumentException(
                        "Cannot use both setTargetResolution and setTargetAspectRatio on the same"
                                + " config.");
            }

            return new Preview(buildConfig());
        }
    }

    public static final class DefaultConfig {

        public static final PreviewConfig CONFIG;

        static {
            PreviewBuilder builder = new PreviewBuilder();
            // Adds surface occupancy priority 2 and target aspect ratio 0, both OPTIONAL, on top
            // of the class and name the builder constructor already inserted.
            builder.config.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Config.OptionPriority.OPTIONAL, 2);
            builder.config.insertOption(
                    ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, Config.OptionPriority.OPTIONAL, 0);
            CONFIG = builder.buildConfig();
        }
    }
}
