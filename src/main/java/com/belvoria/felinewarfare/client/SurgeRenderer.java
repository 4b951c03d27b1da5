/*
 * Draws the surge entity as textured quads: a ground ring, a crown that appears only while
 * spawning, and a crossed column. Each frame the render method asks SurgePhase for the phase and
 * the progress within it, using the interpolated age and the surge level, and turns them into
 * scale and alpha values. It passes those to crossColumn and quad, which emit two-sided quads
 * through vtx into one buffer for the texture. Nothing is kept between frames, and all animation
 * is derived from age.
 */
package com.belvoria.felinewarfare.client;

import com.belvoria.felinewarfare.common.SurgePhase;
import com.belvoria.felinewarfare.entity.SurgeEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix4f;

public class SurgeRenderer extends class_897<SurgeEntity> {
    private static final class_2960 TEXTURE = new class_2960("feline_warfare", "textures/entity/surge.png");

    // 纹理 UV 区域（单位 1/256）：
    //   A — 完整圆柱
    //   B — 摆动形态
    private static final float A_U0 = 0x3 / 256f,  A_V0 = 0x6 / 256f,  A_U1 = 0x46 / 256f, A_V1 = 0xF0 / 256f;
    private static final float B_U0 = 0x56 / 256f, B_V0 = 0x2 / 256f,  B_U1 = 0x96 / 256f, B_V1 = 0xE9 / 256f;
    // 地面光环
    private static final float R_U0 = 0x99 / 256f, R_V0 = 0xD5 / 256f, R_U1 = 0xE0 / 256f, R_V1 = 0xE1 / 256f;
    // 压迫冠
    private static final float C_U0 = 0xA0 / 256f, C_V0 = 0xE5 / 256f, C_U1 = 0xE8 / 256f, C_V1 = 0xFE / 256f;

    private static final float COLUMN_W = 1.4f;   // 宽度
    private static final float COLUMN_H = 4.0f;   // 地面起的高度
    private static final float SPAWN_MIN_H = 1.0f;
    private static final float RING_SIZE = 3.5f;  // 地面光环边长
    private static final float CROWN_W = 1.7f;    // 压迫冠宽度
    private static final float CROWN_H = 0.9f;

    public SurgeRenderer(class_5617.class_5618 context) {
        super(context);
        this.field_4673 = 0.0f;
    }

    @Override
    public void method_3936(SurgeEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {
        int level = entity.getSurgeLevel();
        // Adding partialTick to the tick count gives a fractional age, so the phase, the progress
        // and every sine pulse move smoothly between ticks.
        float age = entity.field_6012 + partialTick;
        SurgePhase phase = SurgePhase.at(age, level);
        float p = SurgePhase.progress(age, level);

        float yScale, xzScale, colAlpha, ringAlpha, crownAlpha;
        switch (phase) {
            case SPAWN -> {
                float eased = easeInOut(p);
                // 圆柱只在出生期最后 30% 显形
                float colAppear = Math.max(0f, (p - 0.7f) / 0.3f);
                float baseScale = 0.25f;
                yScale = lerp(baseScale, 1f, colAppear);
                xzScale = lerp(0.6f, 1f, eased);         // 宽度从 0.6 逐渐丰满到 1
                colAlpha = colAppear * colAppear;
                ringAlpha = eased;
                // 压迫冠：淡入—淡出，只在出生期出现一次
                crownAlpha = (float) Math.sin(p * Math.PI);
            }
            case ACTIVE -> {
                // 高度做微弱的呼吸起伏
                float breathe = (float) Math.sin(age * 0.3f) * 0.03f;
                yScale = 1f + breathe;
                xzScale = 1f;
                colAlpha = 1f;
                ringAlpha = 1f;
                crownAlpha = 0f;
            }
            default -> { // FADEOUT
                // Example: at p = 0.5 the height scale is 1.05, the width scale 0.75 and both
                // alphas 0.5; at p = 1 the width and both alphas reach 0.
                float easeIn = p * p;
                // 被拉伸到超出自然尺寸，再崩塌
                yScale = 1f + 0.1f * p;
                xzScale = 1f - easeIn;
                colAlpha = 1f - p;
                ringAlpha = 1f - p;
                crownAlpha = 0f;
            }
        }
        // Returning before the stack is touched skips fetching a buffer and keeps the open and
        // close calls paired; at the end of FADEOUT every alpha is 0, so this path is taken.
        if (colAlpha <= 0.01f && ringAlpha <= 0.01f && crownAlpha <= 0.01f) return;

        // The stack entry opened here is closed just before the superclass call, so the shared
        // pose is handed back as it was found.
        poseStack.method_22903();
        Matrix4f mat = poseStack.method_23760().method_23761();
        class_4588 vc = buffer.getBuffer(class_1921.method_42600(TEXTURE));

        // 地面光环：呼吸幅度 ±5%
        if (ringAlpha > 0.01f) {
            float pulse = 1f + (float) Math.sin(age * 0.2f) * 0.05f;
            // Half side at full scale is 3.5 × 0.5 = 1.75, pulsing between about 1.66 and 1.84.
            float hr = RING_SIZE * 0.5f * xzScale * pulse;
            float y = 0.02f;
            quad(vc, mat,
                    -hr, y, -hr, R_U0, R_V0,
                    hr, y, -hr, R_U1, R_V0,
                    hr, y, hr, R_U1, R_V1,
                    -hr, y, hr, R_U0, R_V1,
                    ringAlpha);
        }

        // 压迫冠：仅出生期出现
        if (crownAlpha > 0.01f) {
            crossColumn(vc, mat, CROWN_W * xzScale, CROWN_H * xzScale,
                    C_U0, C_V0, C_U1, C_V1, crownAlpha);
        }

        if (colAlpha > 0.01f) {
            // 非 ACTIVE 期间固定为摆动形态；ACTIVE 期间两种形态每 3 tick 轮流
            boolean wispy = phase != SurgePhase.ACTIVE || ((int) (age / 3f)) % 2 == 1;
            float u0 = wispy ? B_U0 : A_U0, v0 = wispy ? B_V0 : A_V0;
            float u1 = wispy ? B_U1 : A_U1, v1 = wispy ? B_V1 : A_V1;
            // Width follows xzScale and height follows yScale, so the two can stretch
            // independently, as in FADEOUT.
            crossColumn(vc, mat, COLUMN_W * xzScale, COLUMN_H * yScale,
                    u0, v0, u1, v1, colAlpha);
        }

        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    // 中心垂直的两个平面构成的立体十字
    private static void crossColumn(class_4588 vc, Matrix4f mat, float w, float h,
                                    float u0, float vTop, float u1, float vBot, float alpha) {
        // Two planes cross on the vertical axis, one at z = 0 and one at x = 0, each w wide and
        // rising from y = 0 to h; bottom corners take vBot and top corners take vTop, so the
        // texture stands upright.
        float hw = w * 0.5f;
        quad(vc, mat, -hw, 0, 0, u0, vBot, hw, 0, 0, u1, vBot, hw, h, 0, u1, vTop, -hw, h, 0, u0, vTop, alpha);
        quad(vc, mat, 0, 0, -hw, u0, vBot, 0, 0, hw, u1, vBot, 0, h, hw, u1, vTop, 0, h, -hw, u0, vTop, alpha);
    }

    // 双面四边形，使用固定法线
    private static void quad(class_4588 vc, Matrix4f mat,
                             float x0, float y0, float z0, float u0, float v0,
                             float x1, float y1, float z1, float u1, float v1,
                             float x2, float y2, float z2, float u2, float v2,
                             float x3, float y3, float z3, float u3, float v3,
                             float alpha) {
        // The four corners are emitted in order, then again in reverse, giving a second face with
        // opposite winding so the quad shows from both sides.
        vtx(vc, mat, x0, y0, z0, u0, v0, alpha);
        vtx(vc, mat, x1, y1, z1, u1, v1, alpha);
        vtx(vc, mat, x2, y2, z2, u2, v2, alpha);
        vtx(vc, mat, x3, y3, z3, u3, v3, alpha);
        vtx(vc, mat, x3, y3, z3, u3, v3, alpha);
        vtx(vc, mat, x2, y2, z2, u2, v2, alpha);
        vtx(vc, mat, x1, y1, z1, u1, v1, alpha);
        vtx(vc, mat, x0, y0, z0, u0, v0, alpha);
    }

    private static void vtx(class_4588 vc, Matrix4f mat, float x, float y, float z, float u, float v, float alpha) {
        // Every vertex gets a white tint carrying only the given alpha, a fixed overlay and light
        // value, and an upward normal, so shading does not depend on how the quad faces.
        vc.method_22918(mat, x, y, z)
                .method_22915(1f, 1f, 1f, alpha)
                .method_22913(u, v)
                .method_22922(class_4608.field_21444)
                .method_22916(0xF000F0)
                .method_22914(0f, 1f, 0f)
                .method_1344();
    }

    private static float lerp(float a, float b, float t) {
        // t = 0 yields a and t = 1 yields b; callers keep t within [0, 1].
        return a + (b - a) * t;
    }

    private static float easeInOut(float t) {
        // Example: t = 0.25 gives 0.125 and t = 0.75 gives 1 − 0.5² / 2 = 0.875, slow at both ends
        // and fastest in the middle.
        return t < 0.5f ? 2f * t * t : 1f - (float) Math.pow(-2f * t + 2f, 2) / 2f;
    }

    @Override
    public class_2960 method_3931(SurgeEntity entity) {
        return TEXTURE;
    }
}
