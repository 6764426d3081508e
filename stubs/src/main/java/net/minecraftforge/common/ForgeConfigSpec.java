// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public boolean registered;

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return define(spec.new BooleanValue(), value); }
        /**
         * Path and range are ignored here; Forge files values by path and corrects out-of-range
         * ones on load.
         */
        public DoubleValue defineInRange(String path, double value, double min, double max) { return define(spec.new DoubleValue(), value); }
        public ForgeConfigSpec build() { return spec; }

        private <T, V extends ConfigValue<T>> V define(V config, T value) { config.value = value; return config; }
    }

    public class ConfigValue<T> {
        T value;

        public T get() {
            if (!registered) throw new IllegalStateException("config not registered");
            return value;
        }

        public void set(T value) { this.value = value; }
    }

    public class BooleanValue extends ConfigValue<Boolean> {}
    public class DoubleValue extends ConfigValue<Double> {}
}
