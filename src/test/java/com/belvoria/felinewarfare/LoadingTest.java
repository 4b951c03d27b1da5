package com.belvoria.felinewarfare;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadingTest {
    private static long count(class_2378<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.method_12836().equals("feline_warfare")).count();
    }

    @Test
    void loadingRegistersEverything() {
        Launcher.launch();
        assertEquals(8, count(class_7923.field_41172));
        assertEquals(12, count(class_7923.field_41178));
    }
}
