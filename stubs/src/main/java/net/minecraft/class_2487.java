// Stand-in for Minecraft 1.20.1's CompoundTag: a map of named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    private Number num(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public void method_10569(String key, int v) { values.put(key, v); }
    public int method_10550(String key) { return num(key).intValue(); }
    public void method_10567(String key, byte v) { values.put(key, v); }
    public byte method_10571(String key) { return num(key).byteValue(); }
    public void method_10548(String key, float v) { values.put(key, v); }
    public float method_10583(String key) { return num(key).floatValue(); }
    public void method_10549(String key, double v) { values.put(key, v); }
    public double method_10574(String key) { return num(key).doubleValue(); }
    public void method_10556(String key, boolean v) { values.put(key, v); }
    /**
     * Minecraft stores booleans as bytes, reading any nonzero number as true; here only a stored
     * true does, and reading it as a byte gives 0.
     */
    public boolean method_10577(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void method_10582(String key, String v) { values.put(key, v); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10566(String key, class_2487 v) { values.put(key, v); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 t ? t : new class_2487(); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_25927(String key, UUID v) { values.put(key, v); }
    public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
    public UUID method_25926(String key) { return (UUID) values.get(key); }
}
