package com.zaltedor.androidupgrade.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the CPU's maximum clock from sysfs.
 */
public class MemoryUtils {

    /** The highest cpuinfo_max_freq of all cores in MHz, or 0 where none can be read. */
    public static float getCpuMaxFrequencyInMhz() {
        return getCpuMaxFrequencyInMhz(new File("/sys/devices/system/cpu"));
    }

    static float getCpuMaxFrequencyInMhz(File cpuDir) {
        float maxKhz = 0;
        File[] cpus = cpuDir.listFiles();
        // listFiles gives null when the directory is missing or unreadable.
        if (cpus == null) {
            return 0;
        }
        for (File cpu : cpus) {
            // Non-core entries are skipped; only names of the form cpuN count.
            if (!cpu.getName().matches("cpu[0-9]+")) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(cpu, "cpufreq/cpuinfo_max_freq")))) {
                // An empty file makes readLine return null, and text that is not a number fails to
                // parse. Both land in the catch below.
                maxKhz = Math.max(maxKhz, Float.parseFloat(reader.readLine().trim()));
            } catch (IOException | RuntimeException e) {
                // This core gives no frequency; the others may.
            }
        }
        // sysfs gives kHz, so 2,400,000 becomes 2400 MHz. With no readable core, the result stays
        // 0.
        return maxKhz / 1000;
    }
}
