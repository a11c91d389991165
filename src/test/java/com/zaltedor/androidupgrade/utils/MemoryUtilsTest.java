package com.zaltedor.androidupgrade.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The CPU frequency that the CPU screen reads. */
public class MemoryUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void writeMaxFrequency(String cpu, String khz) throws Exception {
        File cpufreq = new File(folder.getRoot(), cpu + "/cpufreq");
        cpufreq.mkdirs();
        // The value ends in a newline, so 2400 only comes out if the reader tolerates it.
        Files.write(new File(cpufreq, "cpuinfo_max_freq").toPath(), (khz + "\n").getBytes());
    }

    @Test
    public void cpuMaxFrequencyIsTheHighestCoreInMhzAndZeroWhereNoneIsReadable() throws Exception {
        assertEquals(0, MemoryUtils.getCpuMaxFrequencyInMhz(folder.getRoot()), 0);
        assertEquals(0, MemoryUtils.getCpuMaxFrequencyInMhz(new File(folder.getRoot(), "missing")), 0);

        writeMaxFrequency("cpu0", "1804800");
        writeMaxFrequency("cpu1", "2400000");
        writeMaxFrequency("cpu2", "unreadable");
        writeMaxFrequency("cpufreq", "9000000");
        // The highest core, 2400000 kHz, divided by 1000 gives 2400 MHz; the unreadable cpu2 value
        // and the 9000000 under the "cpufreq" directory, which would give 9000, are not counted.
        assertEquals(2400, MemoryUtils.getCpuMaxFrequencyInMhz(folder.getRoot()), 0.001);
    }
}
