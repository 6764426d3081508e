// Stand-in for Cloth Config's field builders and entries.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class FieldBuilder<T extends Comparable<T>> {
    private final Component name;
    private T value, defaultValue, min, max;
    private Component tooltip;
    private Consumer<T> saveConsumer;

    FieldBuilder(Component name, T value) { this.name = name; this.value = value; }

    public FieldBuilder<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }
    public FieldBuilder<T> setMin(T min) { this.min = min; return this; }
    public FieldBuilder<T> setMax(T max) { this.max = max; return this; }
    public FieldBuilder<T> setTooltip(Component tooltip) { this.tooltip = tooltip; return this; }
    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    /**
     * Returns the builder itself, where Cloth Config's build makes a separate list entry.
     */
    public FieldBuilder<T> build() { return this; }

    void edit(String text) {
        T next = (T) (value instanceof Boolean ? Boolean.valueOf(text) : Double.valueOf(text));
        if (value instanceof Boolean && !text.matches("true|false") || min != null && next.compareTo(min) < 0 || max != null && next.compareTo(max) > 0) {
            throw new IllegalArgumentException("not allowed: " + text);
        }
        value = next;
    }

    void save() { saveConsumer.accept(value); }

    public String toString() { return name.getString() + " = " + value + " (default " + defaultValue + "): " + tooltip.getString(); }
}
